package com.mivetix.wallet.screens.kyc

import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.ixrevan.sns.presentation.screen.VerificationServer
import com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reviewing.ReviewingDocumentsFragment
import submit.documents.SubmittingDocumentsFragment

/**
 * The KYC SDK's questionnaire, on a level that asks for one: the server's questionnaire as a form; continue with a
 * required question empty is refused; answered, the answers are sent and the documents status moves on.
 */
@RunWith(RobolectricTestRunner::class)
class SdkQuestionnaireTest : JobTest() {

    @Test
    fun answersAndSends() {
        var token = ""
        val host = launchSdk("questionnaire@example.com", level = 3) {
            token = it
            listOf("IDENTITY", "SELFIE").forEach { type -> VerificationServer.submit(it, type) }
        }
        shown<SubmittingDocumentsFragment>(host.supportFragmentManager).requireView().findViewById<View>(R.id.sns_primary_button)!!.performClick()
        val form = shown<SNSQuestionnaireFragment>(host.supportFragmentManager)
        assertEquals("About you", waitFor { form.y()?.text?.toString()?.ifEmpty { null } })
        // The section's header, then its questions: the occupation (required) and the employer.
        val rows = waitFor { form.c.takeIf { it.size == 3 } }
        val (job, employer) = rows.drop(1).map { it.getView()!!.findViewById<TextInputLayout>(R.id.sns_data_text)!! }

        // The employer alone: continue is refused, the occupation says it is required, nothing is sent.
        employer.editText!!.setText("Acme")
        val next = form.requireView().findViewById<View>(R.id.sns_continue)!!
        next.performClick()
        idle()
        assertEquals(host.getString(R.string.sns_quiestionnaire_field_isRequired), job.error.toString())
        assertNull(VerificationServer.applicant(token).questionnaires)

        // Answered: the server keeps the answers; the documents status moves on to the review.
        job.editText!!.setText("Engineer")
        next.performClick()
        val sent = waitFor { VerificationServer.applicant(token).questionnaires }.single()
        assertEquals(VerificationServer.QUESTIONNAIRE_ID, sent.id)
        val items = (sent.sections!!["occupation"] as Map<*, *>)["items"] as Map<*, *>
        assertEquals(listOf("Engineer", "Acme"), listOf("job", "employer").map { (items[it] as Map<*, *>)["value"] })
        shown<ReviewingDocumentsFragment>(host.supportFragmentManager)
    }
}
