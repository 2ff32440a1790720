// Stand-in for the KYC SDK's liveness (face check) screen (the SDK is not served). The app's
// dispatchers reach its host activity through it; add the members other callers need here. It asks
// for the camera (a refusal shows the settings dialog, whose retry asks again), starts the camera
// (CameraX), hands each frame to the face check (FrameAnalyzer, over the session's face detector)
// and shows the state of its view model (LivenessState, built by ViewModelFactory); once the
// captured frames' result is shown the host goes on (SNSAppActivity.m()).
package com.ixrevan.sns.prooface.presentation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.size.Size;
import com.xgo.wallet.R;

import java.nio.ByteBuffer;

import analytics.LiveDataDispatcher;
import app.liveness.listeners.ActionClickListener;
import app.liveness.listeners.FrameAnalyzer;
import app.liveness.listeners.LivenessState;
import app.liveness.listeners.RetryClickListener;
import app.liveness.listeners.ViewModelFactory;
import app.observers2.ScreenObserver;
import app.observers3.SwitchingObserver;
import app.sns.styles.AppServices;
import app.support.DialogClickHandler;

public class SNSLiveness3dFaceFragment extends Fragment {
    /** The argument naming the document the capture is sent as (the ViewModelFactory's handle reads it). */
    public static final String EXTRA_ID_DOC_SET_TYPE = "EXTRA_ID_DOC_SET_TYPE";

    private final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) startCamera();
                else showSettingsDialog();
            });

    /** The camera's frame analysis while it runs. */
    private ImageAnalysis analysis;

    /** Turns the camera's frames into the face check's frames (NV21). */
    private ByteBufferFrameManager frames;
    private Size frameSize;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sns_fragment_liveness, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewModel(new ViewModelProvider(this, new ViewModelFactory(this, AppServices.getComponent(), getArguments()))
                .get(LivenessState.class));
        LivenessState state = n();
        state.getState().observe(getViewLifecycleOwner(), new SwitchingObserver(this, 21));
        state.getLivenessResult().observe(getViewLifecycleOwner(), new ScreenObserver(this, 26));
        state.isLoading().observe(getViewLifecycleOwner(), new LiveDataDispatcher(this, 25));
        state.getEvents().observe(getViewLifecycleOwner(), event -> {
            com.ixrevan.sns.core.widget.SNSLivenessFaceView face = w();
            if (event instanceof LivenessState.ViewEvent.Progress && face != null) {
                face.progress = ((LivenessState.ViewEvent.Progress) event).getValue();
                face.invalidate();
            } else if (event == LivenessState.ViewEvent.TIMEOUT.INSTANCE) {
                state.submit();
            }
        });
        state.getSettingsDialog().observe(getViewLifecycleOwner(), unused -> requestCamera());
        m = new FrameAnalyzer(this);
        state.analyzer.start();
        requestCamera();
    }

    @Override
    public void onDestroyView() {
        k = false;
        if (analysis != null) analysis.clearAnalyzer();
        analysis = null;
        n().analyzer.stop();
        super.onDestroyView();
    }

    /** Starts the camera when it is allowed, else asks for it. */
    private void requestCamera() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }

    /** The camera was refused: the dialog offers to try again or to open the settings. */
    private void showSettingsDialog() {
        g = new AlertDialog.Builder(requireContext())
                .setMessage(m(R.string.sns_alert_lackOfCameraPermissions))
                .setPositiveButton(m(R.string.sns_facescan_action_retry), new RetryClickListener(this))
                .setNegativeButton(m(R.string.sns_alert_action_settings), new DialogClickHandler(this, 2))
                .setNeutralButton(m(R.string.sns_alert_action_ok), new ActionClickListener(this, 1))
                .create();
        g.show();
    }

    /** Binds the preview and the frame analysis to the screen; the capture starts. */
    private void startCamera() {
        if (analysis != null || getView() == null) return;
        ProcessCameraProvider provider;
        try {
            provider = ProcessCameraProvider.getInstance(requireContext()).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Preview preview = new Preview.Builder().build();
        PreviewView previewView = requireView().findViewById(R.id.sns_liveness_preview);
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        analysis = new ImageAnalysis.Builder().build();
        analysis.setAnalyzer(Runnable::run, this::analyze);
        provider.bindToLifecycle(getViewLifecycleOwner(), CameraSelector.DEFAULT_FRONT_CAMERA, preview, analysis);
        k = true;
        n().start();
    }

    /** Hands a camera frame (YUV_420_888) to the face check as an NV21 frame. */
    private void analyze(ImageProxy image) {
        try {
            int width = image.getWidth();
            int height = image.getHeight();
            if (frames == null || frameSize.getWidth() != width || frameSize.getHeight() != height) {
                frameSize = new Size(width, height);
                frames = new ByteBufferFrameManager(1, null);
                frames.setUp(ImageFormat.NV21, frameSize, new Angles());
            }
            byte[] nv21 = new byte[frames.getFrameBytes()];
            image.getPlanes()[0].getBuffer().get(nv21, 0, width * height);
            ByteBuffer u = image.getPlanes()[1].getBuffer();
            ByteBuffer v = image.getPlanes()[2].getBuffer();
            for (int i = 0, at = width * height; i < (width / 2) * (height / 2) && at + 1 < nv21.length; i++, at += 2) {
                nv21[at] = v.get(i);
                nv21[at + 1] = u.get(i);
            }
            Frame frame = frames.getFrame(nv21, System.currentTimeMillis());
            if (m != null) m.process(frame);
            frame.release();
        } finally {
            image.close();
        }
    }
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
        n().start();
    }

    /** Hides the retry button. */
    public void q() {
        android.widget.Button retry = A();
        if (retry != null) retry.setVisibility(android.view.View.GONE);
    }

    /** Runs the face check again: a new capture starts. */
    public void t() {
        k = true;
        n().start();
    }

    /** Closes the face check once its [result] is shown: the host goes on. */
    public void finishWithResult(Object result) {
        if (!isAdded()) return;
        if (requireActivity() instanceof com.ixrevan.sns.presentation.screen.SNSAppActivity) {
            ((com.ixrevan.sns.presentation.screen.SNSAppActivity) requireActivity()).m();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
