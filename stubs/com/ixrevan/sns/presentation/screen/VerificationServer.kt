// Stand-in for the KYC SDK's verification server (the SDK's server is not served): in memory, one
// applicant per access token, each answer computed from what the applicant has sent so far. The level
// is in the token the app's backend issues ("sbx-<level>-..."); which documents a level asks for is
// this server's own data (level 2 asks for a liveness check, level 3 a questionnaire, level 4 a selfie with the document
// as a photo); it keeps the documents' pictures (a blank one refused) and the liveness frames. A test may set an applicant's state through submit() and review().
package com.ixrevan.sns.presentation.screen

import android.graphics.BitmapFactory
import app.core.domain.CountriesResponse
import app.verification2.Agreement
import app.verification2.Applicant
import app.verification2.Config
import app.verification2.ReviewResult
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc
import java.util.Locale
import questionnaire.Questionnaire
import questionnaire.QuestionnaireQuestion
import questionnaire.QuestionnaireResponse
import questionnaire.QuestionnaireSection
import questionnaire.QuestionnaireSubmitModel

object VerificationServer {

    private class Record(val id: String, val level: String?) {
        var agreement: Agreement? = null
        val submitted = mutableSetOf<String>()
        /** The reviewer's verdict on the sent documents; null while none is given. */
        var verdict: ReviewResult? = null
        /** The pictures of the documents' sides the applicant sent, in order. */
        val images = mutableListOf<IdDocImage>()
        /** The frames of the liveness check sent; null while none is. */
        var liveness: List<ByteArray>? = null
        /** The video selfies sent: each recording and the phrase read in it. */
        val videos = mutableListOf<Pair<ByteArray, String>>()
        /** The answered questionnaires as last sent; null while none is. */
        var questionnaires: List<Questionnaire>? = null
    }

    /** A picture of a side of a document ([side] null: a one-sided document) the applicant sent for the step [type]. */
    class IdDocImage(val type: String, val country: String, val idDocType: String, val side: String?, val image: ByteArray)

    private val applicants = mutableMapOf<String, Record>()

    /** The document types a level asks for, in order: the first level an identity document, the second a liveness check, the others a selfie too (the fourth's a photo), the third a questionnaire too. */
    private fun documentTypes(level: String?): List<String> =
        if (level == "1") listOf("IDENTITY") else if (level == "2") listOf("IDENTITY", "LIVENESS")
        else listOf("IDENTITY", "SELFIE") + listOfNotNull("QUESTIONNAIRE".takeIf { level == "3" })

    /** The questionnaire a level that asks for one serves: one section, a required and an optional text question. */
    const val QUESTIONNAIRE_ID = "about_you"
    private val questionnaire = QuestionnaireResponse(QUESTIONNAIRE_ID, QUESTIONNAIRE_ID, null, null, null, "About you", "A few questions",
        listOf(QuestionnaireSection("occupation", "Occupation", null, null, listOf(
            QuestionnaireQuestion("job", "Your occupation", null, "text", true, null, null, null, null),
            QuestionnaireQuestion("employer", "Your employer", null, "text", false, null, null, null, null)))))

    private fun record(accessToken: String): Record = synchronized(applicants) {
        applicants.getOrPut(accessToken) {
            val parts = accessToken.split("-")
            Record("applicant-" + (applicants.size + 1), if (parts.size == 3) parts[1] else null)
        }
    }

    /** The screens' texts the server gives for [language] (key -> text); the app's own strings stand for the others. */
    fun texts(language: String): Map<String, String> =
        mapOf("sns_status_INITIAL_footerHtml" to "By continuing you accept the <a href=\"gtc\">terms and conditions</a>.",
            "sns_step_defaults_selector_footerHtml" to "Having trouble? <a href=\"support\">Contact support</a>",
            "sns_step_SELFIE_recording_readAloudText" to "I confirm my verification today")

    /** Every country, by its ISO code and English name. */
    fun countries(): CountriesResponse =
        CountriesResponse(Locale.getISOCountries().associateWith { Locale("", it).getDisplayCountry(Locale.ENGLISH) })

    /** The documents an identity step takes (passport, ID card, driving licence); other steps take none. */
    fun idDocTypes(documentType: String?): List<String> =
        if (documentType == "IDENTITY") listOf("PASSPORT", "ID_CARD", "DRIVERS") else emptyList()

    /** The flow's config: the support contacts (an e-mail and a link) and its document sets (the selfie's asks for a video, the fourth level's for none). */
    fun config(accessToken: String, flowName: String): Config {
        val record = record(accessToken)
        return Config(flowName, mapOf("supportItems" to listOf(mapOf("type" to "EMAIL", "value" to "support@verification.example"),
            mapOf("type" to "URL", "value" to "https://verification.example/help")),
            "docSets" to listOf(mapOf("idDocSetType" to "SELFIE", "videoRequired" to if (record.level == "4") "disabled" else "enabled"))))
    }

    /** The token's applicant: the documents the level asks for, the agreement given, pending review once all are sent, then the verdict. */
    fun applicant(accessToken: String): Applicant {
        val record = record(accessToken)
        synchronized(applicants) {
            val types = documentTypes(record.level)
            val status = if (record.verdict != null) Applicant.Review.Status.Completed
                else if (record.submitted.containsAll(types)) Applicant.Review.Status.Pending else Applicant.Review.Status.Init
            return Applicant(record.id, agreementResponse = record.agreement, review = Applicant.Review(record.verdict, status = status),
                questionnaires = record.questionnaires,
                requiredDocs = types.map { Applicant.RequiredDoc(it, questionnaireId = QUESTIONNAIRE_ID.takeIf { _ -> it == "QUESTIONNAIRE" }) })
        }
    }

    /** The documents the token's applicant is asked for, each marked as sent or not, a sent one with the verdict. */
    fun documents(accessToken: String): List<Document> {
        val record = record(accessToken)
        synchronized(applicants) {
            return documentTypes(record.level).map {
                val sent = it in record.submitted
                Document(DocumentType(it), submitted = sent, review = if (sent) Document.Review(record.verdict) else null)
            }
        }
    }

    /** Keeps the applicant's consent; returns the applicant with it. */
    fun sendAgreement(accessToken: String, agreement: Agreement): Applicant {
        val record = record(accessToken)
        synchronized(applicants) { record.agreement = agreement }
        return applicant(accessToken)
    }

    /** The applicant sent the document of [type] (a step's upload). */
    fun submit(accessToken: String, type: String) {
        val record = record(accessToken)
        synchronized(applicants) { record.submitted += type }
    }

    /**
     * Keeps the picture of a side of the applicant's document; a blank picture (one colour throughout) is refused with a
     * warning. The step's document is sent once a one-sided document's picture or a back side after its front is kept.
     */
    fun uploadIdDoc(accessToken: String, type: String, country: String, idDocType: String, side: String?, image: ByteArray): List<RemoteIdDoc> {
        val record = record(accessToken)
        if (isBlank(image)) return listOf(RemoteIdDoc(idDocType, country = country, warnings = listOf("The picture shows no document. Please take it again.")))
        synchronized(applicants) {
            record.images += IdDocImage(type, country, idDocType, side, image)
            val sides = record.images.filter { it.type == type && it.idDocType == idDocType }.map { it.side }
            if (side == null || (side == "BACK_SIDE" && "FRONT_SIDE" in sides)) record.submitted += type
            return listOf(RemoteIdDoc(idDocType, country = country, imageId = record.images.size.toString()))
        }
    }

    /** The pictures the token's applicant sent. */
    fun images(accessToken: String): List<IdDocImage> = synchronized(applicants) { record(accessToken).images.toList() }

    private fun isBlank(image: ByteArray): Boolean {
        val bitmap = BitmapFactory.decodeByteArray(image, 0, image.size) ?: return true
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.all { it == pixels[0] }
    }
    /** Keeps the liveness check's [frames] as the applicant's document of [type]; the check passes ("GREEN"). */
    fun sendLiveness(accessToken: String, type: String, frames: List<ByteArray>): String {
        val record = record(accessToken)
        synchronized(applicants) { record.liveness = frames; record.submitted += type }
        return "GREEN"
    }

    /** The liveness frames the token's applicant sent; null while none. */
    fun liveness(accessToken: String): List<ByteArray>? = synchronized(applicants) { record(accessToken).liveness }

    /** The questionnaire of [id]. */
    fun questionnaire(id: String): QuestionnaireResponse =
        questionnaire.takeIf { id == QUESTIONNAIRE_ID } ?: throw IllegalArgumentException("no questionnaire $id")

    /** Keeps the token's applicant's answers ([model]) and the questionnaire as sent; returns the questionnaire. */
    fun submitQuestionnaire(accessToken: String, model: QuestionnaireSubmitModel): QuestionnaireResponse {
        val record = record(accessToken)
        synchronized(applicants) {
            record.questionnaires = model.questionnaires
            record.submitted += "QUESTIONNAIRE"
        }
        return questionnaire
    }

    /** Keeps the token's applicant's video selfie ([video], the [phrase] read) and the selfie as sent. */
    fun sendVideoSelfie(accessToken: String, video: ByteArray, phrase: String) {
        val record = record(accessToken)
        synchronized(applicants) {
            record.videos += video to phrase
            record.submitted += "SELFIE"
        }
    }

    /** The video selfies the token's applicant sent, with their phrases. */
    fun videos(accessToken: String): List<Pair<ByteArray, String>> = synchronized(applicants) { record(accessToken).videos.toList() }

    /** The reviewer's verdict on the applicant's sent documents. */
    fun review(accessToken: String, verdict: ReviewResult) {
        val record = record(accessToken)
        synchronized(applicants) { record.verdict = verdict }
    }
}
