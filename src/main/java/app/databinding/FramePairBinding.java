/*
 * Holds two FrameLayouts passed in by the caller. getRoot returns contentFrame, so fragmentFrame
 * is reachable only through its own field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {

    public final FrameLayout contentFrame;

    public final FrameLayout fragmentFrame;

    public FramePairBinding(FrameLayout contentFrame, FrameLayout fragmentFrame) {
        this.contentFrame = contentFrame;
        this.fragmentFrame = fragmentFrame;
    }

    @Override
    public View getRoot() {
        return contentFrame;
    }
}
