package com.mivetix.wallet.screens.kyc

import android.Manifest
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import app.selfie2.VideoCameraView
import app.sns.styles.AppServices
import com.ixrevan.sns.camera.video.presentation.SNSVideoSelfieActivity
import com.ixrevan.sns.presentation.screen.SdkSession
import com.ixrevan.sns.presentation.screen.VerificationServer
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reviewing.ReviewingDocumentsFragment
import selfie.preview.SelfiePreviewFragment
import submit.documents.SubmittingDocumentsFragment

/**
 * The KYC SDK's video selfie: the selfie step's document set asks for a video, so the step records one (the phrase
 * read aloud shown), shows it, records again on request and sends it; the documents status moves on.
 */
@RunWith(RobolectricTestRunner::class)
class SdkVideoSelfieTest : JobTest() {

    @Test
    fun recordsShowsAndSends() {
        val host = launchSdk("video@example.com") { token -> VerificationServer.submit(token, "IDENTITY") }
        shown<SubmittingDocumentsFragment>(host.supportFragmentManager).requireView().findViewById<View>(R.id.sns_primary_button)!!.performClick()
        val preview = shown<SelfiePreviewFragment>(host.supportFragmentManager)
        val request = waitFor { shadowOf(host).nextStartedActivityForResult }.intent
        assertEquals("SELFIE", request.getStringExtra("EXTRA_ID_DOC_SET_TYPE"))

        // The recording screen: the countdown, then the recording of what is before the camera until stop.
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        VideoCameraView.scene = "a face reading aloud".toByteArray()
        val recorder = Robolectric.buildActivity(SNSVideoSelfieActivity::class.java, request).setup().get()
        val phrase = "I confirm my verification today"
        assertEquals(phrase, waitFor { recorder.findViewById<TextView>(R.id.sns_text)!!.text.toString().ifEmpty { null } })
        pass(4)
        recorder.findViewById<View>(R.id.sns_stop)!!.performClick()
        pass(2)
        assertTrue(recorder.isFinishing)
        shadowOf(host).receiveResult(request, shadowOf(recorder).resultCode, shadowOf(recorder).resultIntent)
        idle()

        // Shown: the recording and its phrase. Record again opens the recording screen again.
        val view = preview.requireView()
        assertEquals(shadowOf(recorder).resultIntent.getStringExtra("EXTRA_FILE"), shadowOf(view.findViewById<VideoView>(R.id.sns_video)!!).videoPath)
        assertEquals(phrase, view.findViewById<TextView>(R.id.sns_text)!!.text.toString())
        view.findViewById<View>(R.id.sns_secondary_button)!!.performClick()
        assertEquals(SNSVideoSelfieActivity::class.java.name, waitFor { shadowOf(host).nextStartedActivityForResult }.intent.component!!.className)

        // Upload: the server keeps the video with its phrase; the documents status moves on to the review.
        view.findViewById<View>(R.id.sns_primary_button)!!.performClick()
        val token = (AppServices.component as SdkSession).accessToken!!
        val sent = waitFor { VerificationServer.videos(token).singleOrNull() }
        assertEquals("a face reading aloud" to phrase, String(sent.first) to sent.second)
        shown<ReviewingDocumentsFragment>(host.supportFragmentManager)
    }
}
