/*
 * Works out a face-check state from the view's progress and tells the hosting fragment's view
 * model whether no face was detected.
 */
package app.sumsub.view;

import com.ixrevan.sns.core.widget.SNSLivenessFaceView;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment$FaceViewListener;

import callbacks.CameraCallbacks;

public final class LivenessFaceStateCallback implements CameraCallbacks.ActionCallback {

    public final SNSLivenessFaceView view;

    @Override
    public final void onAction() {
        SNSLivenessFaceView view = this.view;
        // State 1 stays for any progress strictly between 0 and 1, and progress 1.0 gives 4. For
        // example, progress 0.4 gives state 1, so noFaceDetected becomes false.
        int state = 1;

        SNSLivenessFaceView.StateListener listener = view.stateListener;
        // Without a listener, nothing is computed or written.
        if (listener != null) {
            float progress = view.progress;
            // 2 means no progress yet and the face check did not pass
            if (progress == 0.0f) {
                state = view.isFaceInFrame() ? 3 : 2;
            } else if (progress == 1.0f) {
                state = 4;
            }

            // The listener must be the fragment's FaceViewListener, or this cast throws
            // ClassCastException.
            SNSLiveness3dFaceFragment$FaceViewListener l = (SNSLiveness3dFaceFragment$FaceViewListener) listener;
            l.this$0.viewModel().noFaceDetected = state == 2;
        }
    }

    public LivenessFaceStateCallback(SNSLivenessFaceView view) {
        this.view = view;
    }
}
