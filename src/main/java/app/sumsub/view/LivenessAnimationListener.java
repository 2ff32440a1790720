/*
 * Passes every frame of a ValueAnimator to the face view's static update method, together with the
 * view it was built with.
 */
package app.sumsub.view;

import android.animation.ValueAnimator;

import com.ixrevan.sns.core.widget.SNSLivenessFaceView;

public final class LivenessAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SNSLivenessFaceView view;

    public LivenessAnimationListener(SNSLivenessFaceView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        SNSLivenessFaceView.updateFromAnimator(view, valueAnimator);
    }
}
