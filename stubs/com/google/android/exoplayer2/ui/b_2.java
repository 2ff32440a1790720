// Stand-in for a player-controls internal of the media player UI library (shrunk name; the player
// UI library is not served): e0 is its static table, g(boolean) shows or hides the controls.
package com.google.android.exoplayer2.ui;

import android.view.View;

public class b_2 {
    public static final Object[] e0 = new Object[0];
    private final View controls;

    public b_2(View controls) {
        this.controls = controls;
    }

    public void g(boolean show) {
        if (controls != null) controls.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
