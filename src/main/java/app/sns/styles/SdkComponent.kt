package app.sns.styles

import app.data.MrtdRepository
import app.data.log.LogRepository
import app.vision.LabelProvider
import device.storage.DeviceStorage

/**
 * The verification session's dependencies the SDK's use cases and view-model factories are built
 * from.
 */
interface SdkComponent {
    val settings: SdkSettings
    val config: SdkConfig
    val deviceStorage: DeviceStorage
    val logRepository: LogRepository

    /** The screens' texts by key, as the backend localizes them. */
    val labelProvider: LabelProvider

    /** Where the data read from a document's chip is kept. */
    val mrtdRepository: MrtdRepository

    /** The verification backend's questionnaire and applicant-data calls. */
    val apiService: SdkApiService

    /** The JSON reader/writer of the session's data. */
    val gson: com.google.gson.Gson

    /** The screens' texts by key (the video selfie's phrases). */
    val strings: SdkStrings

    /** The agreement (terms, privacy policy) the session asks the applicant to accept; null when none. */
    val agreement: app.verification2.Agreement? get() = null

    /** Which settings of the flow's config tell the review's outcome. */
    val reviewConfig: app.verification2.ReviewConfig get() = app.verification2.ReviewConfig()

    /** The face detector of the liveness step. */
    val faceDetectorLiveData: androidx.lifecycle.LiveData<app.core.domain.CameraFaceDetector>

    /** Where the SDK's use cases make their calls. */
    fun getDispatcher(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    /** The screens' texts by key (the same as [strings]). */
    val stringResolver: SdkStrings get() = strings

    /** The SDK's install and applicant ids (the device storage). */
    fun getSdkInfo(): DeviceStorage = deviceStorage

    /** Where the SDK's events go: the host app's event listener, null when it set none. */
    fun getAnalytics(): app.events.SdkEventListener? = app.core.SdkCore.eventListener

    /** Loads the applicant the applicant-data form edits. */
    fun sdkSettings(): ul.SdkSettings = ul.SdkSettings(this)

    fun dataRepository(): applicant.datadoc.ApplicantDataRepository = applicant.datadoc.ApplicantDataRepository(this)
}
