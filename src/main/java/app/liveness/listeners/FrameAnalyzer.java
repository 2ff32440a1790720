/*
 * Processes each camera frame for the liveness fragment while its k flag is set. When exposure
 * calibration is absent or finished, the frame is passed to the state's analyzer with a
 * FrameResultHandler. While calibration runs and a sample has been requested, the frame's mean
 * brightness is paired with the camera's current exposure correction and stored as an
 * ExposureSample. When F() allows it, a debug line with rotation, time and box is posted to the
 * debug TextView.
 */
package app.liveness.listeners;

import analysis.BrightnessMeter;

import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import calibration.ExposureCalibration;
import calibration.ExposureSample;

import com.otaliastudios.cameraview.CameraView;
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import java.util.List;
import java.util.Objects;


public final class FrameAnalyzer implements FrameProcessor {
    public final SNSLiveness3dFaceFragment fragment;

    @Override // hk.d_2
    public final void process(Frame frameData) {
        // Frames that arrive while k is false are dropped, and no debug text is updated for them.
        if (this.fragment.k) {
            LivenessState state = this.fragment.n();
            SNSLiveness3dFaceFragment snsLiveness3dFaceFragment = this.fragment;
            RectF box = snsLiveness3dFaceFragment.r();
            // Each getter checks that frameData still holds content.
            int format = frameData.getFormat();
            int rotation = frameData.getRotationToUser();
            int width = frameData.getSize().getWidth();
            int height = frameData.getSize().getHeight();
            byte[] data = (byte[]) frameData.getData();
            CameraView cameraView = snsLiveness3dFaceFragment.s();
            // brightness stays 0.0 if averaging throws, so a sample is still recorded, with
            // brightness 0.
            float brightness = 0.0f;
            // Without a CameraView the sample records an exposure correction of 0.
            float exposureCorrection = cameraView != null ? cameraView.getExposureCorrection() : 0.0f;
            ExposureCalibration calibration = state.calibration;
            if (calibration == null || calibration.isFinished()) {
                state.analyzer.analyze(box, format, rotation, width, height, data, new FrameResultHandler(state));
            } else if (state.sampleRequested) {
                // while exposure calibration runs, record the frame's mean brightness instead of analysing it
                state.sampleRequested = false;
                Objects.requireNonNull(BrightnessMeter.INSTANCE);
                try {
                    // Only the first width*height bytes are averaged. If the data array is shorter
                    // than that, the index goes out of bounds, the exception is caught, and
                    // brightness stays 0.
                    int pixelCount = width * height;
                    float sum = 0.0f;
                    for (int index = 0; index < pixelCount; index++) {
                        // Masking with 0xff reads each signed byte as 0 to 255. For example, bytes
                        // 10, 20, 30 and (byte)200 in a 2x2 frame sum to 260, giving a mean of 65.
                        sum += (float) (data[index] & 0xff);
                    }
                    // A zero-sized frame divides 0.0f by 0 and gives NaN; float division throws no
                    // exception.
                    brightness = sum / pixelCount;
                } catch (Exception unused) {
                }
                // calibration is read again and null-checked before samples are added.
                ExposureCalibration currentCalibration = state.calibration;
                if (currentCalibration != null) {
                    List<ExposureSample> samples = currentCalibration.getSamples();
                    if (samples != null) {
                        samples.add(new ExposureSample(exposureCorrection, brightness));
                    }
                }
            }
            TextView debugView = snsLiveness3dFaceFragment.y();
            // The debug view is used only when F() returns true; otherwise no text is built.
            if (!snsLiveness3dFaceFragment.F()) {
                debugView = null;
            }
            if (debugView != null) {
                int currentRotation = frameData.getRotationToUser();
                // r() is called again here, so the text can show a different box from the one sent
                // to the analyzer.
                String string = " Rotation: " + currentRotation + " Time: " + frameData.getTime() + " \nBox: " + snsLiveness3dFaceFragment.r();
                View debugTarget = snsLiveness3dFaceFragment.y();
                if (debugTarget != null) {
                    // post runs the update on the view's UI thread. The view is fetched again
                    // there because it may have been replaced or removed before the post runs.
                    debugTarget.post(() -> { TextView view = snsLiveness3dFaceFragment.y(); if (view != null) view.setText(string); });
                }
            }
        }
    }

    public FrameAnalyzer(SNSLiveness3dFaceFragment snsLiveness3dFaceFragment) {
        this.fragment = snsLiveness3dFaceFragment;
    }
}
