/*
 * Animator update listener that passes each frame's interpolated fraction to the popup frame's
 * dispatchScroll, so the frame's scroll handling follows the animation's progress.
 */
package app.injection;

import android.animation.ValueAnimator;

import com.mivetix.wallet.screens.popup.PopupFrameLayout;

public final class PopupAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PopupFrameLayout popupFrame;

    public PopupAnimationListener(PopupFrameLayout popupFrameLayout) {
        this.popupFrame = popupFrameLayout;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.popupFrame.dispatchScroll(valueAnimator.getAnimatedFraction());
    }
}
