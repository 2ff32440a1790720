package com.mivetix.wallet.screens.kyc

import android.Manifest
import app.docselect.CybeLorFragment
import app.sns.styles.AppServices
import com.ixrevan.camera.selfie.with.document.presentation.SNSSelfieWithDocumentPickerActivity
import com.ixrevan.sns.presentation.screen.SdkSession
import com.ixrevan.sns.presentation.screen.VerificationServer
import com.mivetix.wallet.JobTest
import com.otaliastudios.cameraview.LensCameraView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import reviewing.ReviewingDocumentsFragment
import submit.documents.SubmittingDocumentsFragment

/**
 * The KYC SDK's selfie with the document (level 4: its selfie asks for no video): after the identity document, the
 * selfie step takes a photo on the selfie-with-document camera, shows it, retakes it and sends it; the server keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class SdkSelfieWithDocumentTest : JobTest() {

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photographsSelfieWithDocument() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = launchSdk("selfie-doc@example.com", level = 4)
        val token = (AppServices.component as SdkSession).accessToken!!
        val scene = card()
        try {
            // The identity document: a passport, one side.
            pickDocument(host, "Germany", "PASSPORT")
            photograph(host, scene)
            send(host)

            // The selfie: the photo step on the selfie-with-document camera, shown, retaken on the same camera, sent.
            shown<SubmittingDocumentsFragment>(host.supportFragmentManager).requireView()
                .findViewById<android.view.View>(com.xgo.wallet.R.id.sns_primary_button)!!.performClick()
            val step = shown<CybeLorFragment>(host.supportFragmentManager)
            photograph(host, scene, SNSSelfieWithDocumentPickerActivity::class.java, listOf("Selfie with your document", "Take a selfie holding your document"))
            val retake = waitFor { step.getSecondaryButton()?.takeIf { step.viewModel.isPhotoReady.value == true } }
            // The shown photo's continue and retake buttons name what they do.
            assertEquals(listOf("Continue", "Retake"), listOf(step.getPrimaryButton()!!, retake).filter { it.isShown }.map { it.text.toString() })
            retake.performClick()
            photograph(host, scene, SNSSelfieWithDocumentPickerActivity::class.java)
            send(host)
        } finally {
            LensCameraView.scene = null
        }
        // The step is done: the server keeps the selfie's picture and the documents status moves on to the review.
        shown<ReviewingDocumentsFragment>(host.supportFragmentManager)
        assertEquals(listOf("SELFIE" to null), VerificationServer.images(token).filter { it.type == "SELFIE" }.map { it.idDocType to it.side })
        assertTrue(VerificationServer.documents(token).single { it.type.value == "SELFIE" }.isSubmitted())
    }
}
