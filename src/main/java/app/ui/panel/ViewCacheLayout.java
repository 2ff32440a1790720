/*
 * A FrameLayout with a public map from Integer keys to View values, created empty; the class adds
 * no other state or behaviour.
 */
package app.ui.panel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public final class ViewCacheLayout extends FrameLayout {

    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, View> viewsById = new HashMap<>();

    public ViewCacheLayout(Context context) {
        super(context);
    }

}
