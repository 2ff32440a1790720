package com.mivetix.wallet.screens.kyc

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.screen.documents.RequireDocumentsFragment
import app.sns.styles.AppServices
import app.verification2.ReviewResult
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import com.ixrevan.sns.presentation.screen.SdkSession
import com.ixrevan.sns.presentation.screen.VerificationServer
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import review.ReviewedDocumentsFragment
import reviewing.ReviewingDocumentsFragment
import submit.documents.SubmittingDocumentsFragment

/**
 * The KYC SDK's documents status: the app's SDK launch opens the SDK's host, which shows what the verification server
 * asks of the applicant; the terms open from the footer; continue records the agreement and opens the first step.
 */
/** The app's SDK launch, signed up as [email] (with the backend's token for [level] when given); [before] may set the verification server's state for the session's token first. */
fun JobTest.launchSdk(email: String, level: Int? = null, before: (String) -> Unit = {}): SNSAppActivity {
    signedUp(email)
    val main = start()
    runBlocking { graph.providerSumsubInteractorProvider.get().startSumsub(main, level?.let { graph.providerKycRepositoryImplProvider.get().getSumsubAccessToken(it) }) }
    val intent = shadowOf(main).nextStartedActivity
    before(intent.getStringExtra(AppServices.EXTRA_ACCESS_TOKEN)!!)
    return Robolectric.buildActivity(SNSAppActivity::class.java, intent).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class SdkDocumentsTest : JobTest() {

    @Test
    fun requireTermsAndContinue() {
        val host = launchSdk("sdk@example.com")
        val require = shown<RequireDocumentsFragment>(host.supportFragmentManager)
        // The status title reads as plain words (its string's text, not its name's).
        assertEquals("Verify your identity", require.requireView().findViewById<TextView>(R.id.sns_title)!!.text.toString())
        // The documents the server asks for: an identity document and a selfie.
        assertEquals(listOf("IDENTITY", "SELFIE"), require.createAdapter().items.map { it.type.value })
        // The footer's terms link opens the terms.
        val footer = require.requireView().findViewById<TextView>(R.id.sns_footer)!!
        (footer.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(footer) }
        val terms = waitFor { require.parentFragmentManager.findFragmentByTag("TermsAndConditionsBottomSheet")?.view }
        assertEquals(host.getString(R.string.sns_tos_GTC_html), terms.findViewById<TextView>(R.id.sns_text)!!.text.toString())
        // Continue: the server keeps the agreement and the host opens the first document's step.
        require.requireView().findViewById<android.view.View>(R.id.sns_primary_button)!!.performClick()
        val token = (AppServices.component as SdkSession).accessToken!!
        waitFor { VerificationServer.applicant(token).agreementResponse }
        assertEquals("IDENTITY", host.document?.type?.value)
    }

    @Test
    fun someSubmittedContinuesWithTheRest() {
        val host = launchSdk("sdk-some@example.com") { token -> VerificationServer.submit(token, "IDENTITY") }
        val submitting = shown<SubmittingDocumentsFragment>(host.supportFragmentManager)
        submitting.requireView().findViewById<android.view.View>(R.id.sns_primary_button)!!.performClick()
        assertEquals("SELFIE", host.document?.type?.value)
    }

    @Test
    fun allSubmittedShowsReviewing() {
        val host = launchSdk("sdk-review@example.com") { token -> VerificationServer.submit(token, "IDENTITY"); VerificationServer.submit(token, "SELFIE") }
        shown<ReviewingDocumentsFragment>(host.supportFragmentManager)
    }

    @Test
    fun acceptedShowsReviewed() {
        val host = launchSdk("sdk-green@example.com") { token ->
            listOf("IDENTITY", "SELFIE").forEach { VerificationServer.submit(token, it) }
            VerificationServer.review(token, ReviewResult.Green)
        }
        val reviewed = waitFor { findFragment<ReviewedDocumentsFragment>(host.supportFragmentManager)?.view }
        assertEquals(host.getString(R.string.sns_status_APPROVED_title), reviewed.findViewById<TextView>(R.id.sns_headline)!!.text.toString())
        // the reviewed documents listed
        waitFor { reviewed.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.sns_list)!!.adapter!!.itemCount.takeIf { it == 2 } }
    }
}
