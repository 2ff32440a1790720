package app.kyc.listeners;

import androidx.lifecycle.MutableLiveData;

import app.verification2.CaptureState;
import com.otaliastudios.cameraview.controls.Flash;

/** View model of a camera screen that captures itself: the flash mode and the capture state. */
public abstract class CameraViewModel2 extends androidx.lifecycle.ViewModel {
    public final MutableLiveData<Flash> flashMode = new MutableLiveData<>(Flash.OFF);
    public final MutableLiveData<CaptureState> captureState = new MutableLiveData<>(new CaptureState(null, null, null));

    /** Sets the capture state (main thread). */
    public void updateState(CaptureState state) {
        captureState.setValue(state);
    }
}
