/*
 * Saved-state factory that builds a LivenessState from the SDK component. It passes the current
 * face detector, fresh liveness params, a capture config built from the saved doc set type, SDK
 * info, analytics, the flow name and a log use case. The value from getDispatcher() goes to both
 * the state and the capture config.
 */
package app.liveness.listeners

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.core.domain.CameraFaceDetector
import app.core.domain.SendLogUseCase
import app.sns.styles.SdkComponent
import capture.CaptureConfig
import capture.LivenessParams

/**
 * Keeps the SDK component, so each create call reads the component's values at that moment.
 */
internal class ViewModelFactory(
    owner: SavedStateRegistryOwner,
    val container: SdkComponent,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Always builds a LivenessState, so callers must request that class; faceDetectorLiveData must
     * already hold a CameraFaceDetector, and a null doc set type becomes "SELFIE".
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ) =
        LivenessState(
            container.faceDetectorLiveData.value as CameraFaceDetector,
            container.getDispatcher(),
            LivenessParams(),
            CaptureConfig(
                container.apiService,
                handle.get<String?>("EXTRA_ID_DOC_SET_TYPE")
                    ?: "SELFIE",
                container.config,
                container.getDispatcher(),
                container.stringResolver
            ),
            container.getSdkInfo(),
            container.getAnalytics(),
            container.config.flowName,
            SendLogUseCase(container)
        ) as T
}
