/*
 * Wraps any single view as a ViewBinding with no child references; getRoot simply returns that
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class PlainViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public PlainViewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
