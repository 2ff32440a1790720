// Stand-in for the KYC SDK's session (the SDK is not served): the dependencies its host activity
// (SNSAppActivity) hands its step screens through AppServices.component. The applicant, the documents,
// the agreement, the countries and an identity step's document types come from the verification server's
// stand-in (VerificationServer, by the session's token); what the steps send (the chip data read over
// NFC, the error log) is kept here where a test can read it, a document's pictures go to the server; the server's other calls fail as unreachable.
package com.ixrevan.sns.presentation.screen

import android.content.Context
import app.core.domain.CountriesResponse
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.data.MrtdRepository
import app.data.log.LogRepository
import app.sns.styles.AppServices
import app.sns.styles.SdkApiService
import app.sns.styles.SdkComponent
import app.sns.styles.SdkConfig
import app.sns.styles.SdkSettings
import app.sns.styles.SdkStrings
import app.verification2.Agreement
import app.verification2.Applicant
import app.verification2.ApplicantStatus
import app.verification2.Config
import app.verification2.LogLevel
import app.vision.LabelProvider
import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.LogParams
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.core.data.model.remote.Metavalue
import device.storage.DeviceStorage
import questionnaire.Questionnaire
import questionnaire.QuestionnaireResponse
import questionnaire.QuestionnaireSubmitModel
import kotlinx.coroutines.launch
import java.util.UUID

class SdkSession(private val context: Context, val accessToken: String?) : SdkComponent {

    /** The chip data sent for an applicant's document: its Base64 files by name ("DG1", "DG2", "SOD"). */
    data class ChipUpload(val applicantId: String, val country: String, val idDocType: String, val imageId: String, val files: Map<String, String>)

    /** What was sent to the verification server, in order. */
    val chipUploads = mutableListOf<ChipUpload>()
    val logs = mutableListOf<Pair<LogLevel, LogParams>>()

    /** The server's texts by key; null until loaded. */
    var texts: Map<String, String>? = null

    private fun unreachable(): Nothing = throw IllegalStateException("the verification server is not reachable")

    /** A text of the session's server texts, else the app's string of that name, else null. */
    private fun text(key: String): CharSequence? = texts?.get(key)
        ?: context.resources.getIdentifier(key, "string", context.packageName).takeIf { it != 0 }?.let { context.getText(it) }

    override val settings: SdkSettings = object : SdkSettings {
        override fun post(state: SNSSDKState) {}
        override suspend fun getConfig(flowName: String, forceUpdate: Boolean): Config = VerificationServer.config(token(), flowName)
        override suspend fun getStringResources(language: String): Map<String, Any?> = VerificationServer.texts(language)
        override suspend fun sendAgreement(applicant: Applicant, agreement: Agreement): Applicant = VerificationServer.sendAgreement(token(), agreement)
        override suspend fun getCountries(): CountriesResponse = VerificationServer.countries()
        override suspend fun getDocumentTypes(country: String, applicant: Applicant?, documentType: String?): List<String> =
            VerificationServer.idDocTypes(documentType)
        override suspend fun fetchApplicant(applicantId: String, forceUpdateCache: Boolean): Applicant = VerificationServer.applicant(token())
    }

    /** The session's token: the verification server knows the applicant by it. */
    private fun token(): String = accessToken ?: throw IllegalStateException("the session has no access token")

    /** The SDK's own consent (its terms), which the applicant is asked to accept. */
    override val agreement: Agreement? get() = Agreement()

    /** Loads the server's texts (once), the applicant and their documents from the verification server into the running verification (AppServices). */
    fun refresh(owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            if (texts == null) texts = settings.getStringResources(config.locale.language).mapValues { it.value.toString() }
            AppServices.config = config.copy(supportItems = supportItems(settings.getConfig(config.flowName, false).also { flow = it }))
            val applicant = settings.fetchApplicant(deviceStorage.getApplicantId(), true)
            deviceStorage.setApplicantId(applicant.id)
            AppServices.documents.value = VerificationServer.documents(token())
            AppServices.applicant.value = ApplicantStatus(applicant)
        }
    }

    override val config = SdkConfig(flowName = "default")

    /** The flow's config as last loaded from the verification server (its document sets); null until loaded. */
    var flow: Config? = null

    /** The support sheet's rows for the contacts the flow's config gives ("supportItems": each an "EMAIL" or "URL" and its value). */
    private fun supportItems(flow: Config): List<app.model.SupportItem> =
        (flow.settings["supportItems"] as? List<*>).orEmpty().map { it as Map<*, *> }.map {
            val email = it["type"] == "EMAIL"
            app.model.SupportItem(if (email) 2 else 1, it["value"] as String?,
                titleRes = if (email) com.xgo.wallet.R.string.sns_support_EMAIL_title else com.xgo.wallet.R.string.sns_support_URL_title,
                subtitleRes = if (email) com.xgo.wallet.R.string.sns_support_EMAIL_description else com.xgo.wallet.R.string.sns_support_URL_description)
        }

    /** The liveness step's face detector (ML Kit's). */
    override val faceDetectorLiveData = androidx.lifecycle.MutableLiveData<app.core.domain.CameraFaceDetector>(app.core.domain.MlKitFaceDetector())

    override val deviceStorage: DeviceStorage = object : DeviceStorage {
        private val deviceId = UUID.randomUUID().toString()
        private var applicantId = ""
        private var settingsDialogHidden = false
        override fun getDeviceId() = deviceId
        override fun isSettingsDialogHidden() = settingsDialogHidden
        override fun hideSettingsDialog() { settingsDialogHidden = true }
        override fun setApplicantId(applicantId: String) { this.applicantId = applicantId }
        override fun getApplicantId() = applicantId
    }

    override val logRepository = object : LogRepository {
        override suspend fun sendLog(level: LogLevel, params: LogParams) { synchronized(logs) { logs += level to params } }
    }

    override val labelProvider = object : LabelProvider {
        override fun getLabel(id: String) = text(id)
    }

    override val mrtdRepository = object : MrtdRepository {
        override suspend fun saveChipData(applicantId: String, country: String, idDocType: String, imageId: String, files: Map<String, String>) {
            synchronized(chipUploads) { chipUploads += ChipUpload(applicantId, country, idDocType, imageId, files) }
        }
    }

    override val apiService = object : SdkApiService {
        override suspend fun uploadLiveness(idDocSetType: String, frames: List<ByteArray>) = VerificationServer.sendLiveness(token(), idDocSetType, frames)
        override suspend fun getQuestionnaire(questionnaireId: String): QuestionnaireResponse = VerificationServer.questionnaire(questionnaireId)
        override suspend fun submitQuestionnaire(model: QuestionnaireSubmitModel): QuestionnaireResponse = VerificationServer.submitQuestionnaire(token(), model)
        override suspend fun updateFields(applicantId: String, fields: Map<String, Any?>, unsetFields: List<String>?) = unreachable()
        override suspend fun uploadApplicant(applicantId: String, email: String?, phone: String?, customFields: List<Metavalue>, unsetFields: List<String>?): Applicant = unreachable()
        override suspend fun deleteFiles(applicantId: String, fileIds: List<String>): List<String> = unreachable()
        override suspend fun uploadIdDoc(applicantId: String, type: String, country: String, idDocType: String, side: String?, file: java.io.File) =
            VerificationServer.uploadIdDoc(token(), type, country, idDocType, side, file.readBytes())
        override suspend fun sendContactCode(type: String, value: String): Questionnaire = unreachable()
        override suspend fun checkContactCode(code: String, value: String): Questionnaire = unreachable()
        override suspend fun uploadVideoSelfie(file: java.io.File, phrase: String) = VerificationServer.sendVideoSelfie(token(), file.readBytes(), phrase)
    }

    override val gson = Gson()

    override val strings = object : SdkStrings {
        override fun getString(key: String) = text(key)
    }
}
