// Stand-in for the KYC SDK's liveness (face check) screen (the SDK is not served). The app's
// dispatchers reach its host activity through it; add the members other callers need here.
package com.ixrevan.sns.prooface.presentation;

import androidx.fragment.app.Fragment;

public class SNSLiveness3dFaceFragment extends Fragment {
    /** The dialog asking to turn NFC on, while it is shown. */
    public android.app.Dialog f;

    /** The dialog leading to the system settings, while it is shown. */
    public android.app.Dialog g;

    /** Whether the face check is running (the camera is on and frames are analysed). */
    public boolean k;

    /** Whether the detected face's rectangle is drawn on the face frame. */
    private boolean drawFaceRectangle = true;

    /** The overlay shown over the camera (e.g. the result), null without a view. */
    public android.view.View v() {
        android.view.View root = getView();
        return root == null ? null : root.findViewById(com.xgo.wallet.R.id.sns_liveness_overlay);
    }

    /** The face frame, null without a view. */
    public com.ixrevan.sns.core.widget.SNSLivenessFaceView w() {
        android.view.View root = getView();
        return root == null ? null : root.findViewById(com.xgo.wallet.R.id.sns_liveness_face);
    }

    /** The hint line under the frame, null without a view. */
    public android.widget.TextView D() {
        android.view.View root = getView();
        return root == null ? null : root.findViewById(com.xgo.wallet.R.id.sns_hint);
    }

    /** The screen text resId. */
    public String m(int resId) {
        return getString(resId);
    }

    /** Whether the face's rectangle is drawn on the frame. */
    public boolean F() {
        return drawFaceRectangle;
    }

    /**
     * The face's bounds, given as fractions (0..1) of the camera frame, in the face frame's view
     * coordinates.
     */
    public android.graphics.RectF z(android.graphics.RectF bounds) {
        com.ixrevan.sns.core.widget.SNSLivenessFaceView face = w();
        float width = face == null ? 0f : face.getWidth();
        float height = face == null ? 0f : face.getHeight();
        return new android.graphics.RectF(bounds.left * width, bounds.top * height,
                bounds.right * width, bounds.bottom * height);
    }

    /** The frame processor the camera feeds (FrameAnalyzer), while the check runs. */
    public com.otaliastudios.cameraview.frame.FrameProcessor m;

    private app.liveness.listeners.LivenessState viewModel;

    public void setViewModel(app.liveness.listeners.LivenessState viewModel) {
        this.viewModel = viewModel;
    }

    /** The face check's view model. */
    public app.liveness.listeners.LivenessState n() {
        if (viewModel == null) throw new IllegalStateException("liveness view model not set");
        return viewModel;
    }

    /** The camera, null without a view. */
    public com.otaliastudios.cameraview.CameraView s() {
        android.view.View root = getView();
        return root == null ? null : root.findViewById(com.xgo.wallet.R.id.sns_camera);
    }

    /** The result image, null without a view. */
    public com.ixrevan.sns.core.widget.SNSStepImageView E() {
        android.view.View root = getView();
        return root == null ? null : root.findViewById(com.xgo.wallet.R.id.sns_liveness_result);
    }

    /** The retry button, null without a view. */
    public android.widget.Button A() {
        android.view.View root = getView();
        return root == null ? null : root.findViewById(com.xgo.wallet.R.id.sns_primary_button);
    }

    /** The captured frame shown while it is checked, null without a view. */
    public android.widget.ImageView G() {
        android.view.View root = getView();
        return root == null ? null : root.findViewById(com.xgo.wallet.R.id.sns_liveness_frame);
    }

    /** The debug line, null without a view. */
    public android.widget.TextView y() {
        android.view.View root = getView();
        return root == null ? null : root.findViewById(com.xgo.wallet.R.id.sns_liveness_debug);
    }

    /** The face frame's bounds in its own coordinates (the box faces are looked for in). */
    public android.graphics.RectF r() {
        com.ixrevan.sns.core.widget.SNSLivenessFaceView face = w();
        return face == null ? new android.graphics.RectF()
                : new android.graphics.RectF(0f, 0f, face.getWidth(), face.getHeight());
    }

    /** The key of a result's texts: "success", "submitted" or "failure". */
    public String B(app.liveness.listeners.LivenessState.Answer result) {
        if (result != null && "GREEN".equals(result.getAnswer())) return "success";
        if (result != null && Boolean.TRUE.equals(result.getSubmitted())) return "submitted";
        return "failure";
    }

    /** Stops the face check: frames are no longer analysed. */
    public void x() {
        k = false;
    }

    /** Starts the face check again after a failed result. */
    public void retry() {
        android.view.View overlay = v();
        if (overlay != null) overlay.setVisibility(android.view.View.GONE);
        android.widget.Button retry = A();
        if (retry != null) retry.setVisibility(android.view.View.GONE);
        k = true;
        n().getState().setValue(app.liveness.listeners.LivenessState.State.Initial.INSTANCE);
    }

    /** Hides the retry button. */
    public void q() {
        android.widget.Button retry = A();
        if (retry != null) retry.setVisibility(android.view.View.GONE);
    }

    /** Runs the face check again from its initial state. */
    public void t() {
        k = true;
        n().getState().setValue(app.liveness.listeners.LivenessState.State.Initial.INSTANCE);
    }

    /** Closes the face check once its [result] is shown. */
    public void finishWithResult(Object result) {
        if (isAdded()) getParentFragmentManager().popBackStack();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
