package com.mivetix.wallet.screens.kyc

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import app.jalnedor.preview.PhotoDocumentPreviewFragment
import app.kyc.listeners.CameraFragment
import app.sns.styles.AppServices
import com.ixrevan.sns.camera.photo.presentation.SNSPhotoDocumentPickerActivity
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import com.ixrevan.sns.presentation.screen.SdkSession
import com.ixrevan.sns.presentation.screen.VerificationServer
import com.mivetix.wallet.JobTest
import com.otaliastudios.cameraview.LensCameraView
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import submit.documents.SubmittingDocumentsFragment
import java.io.ByteArrayInputStream

/**
 * The photo step the host opened, its helper showing [helper]'s title and brief when given: [scene] before the lens of
 * its [camera] screen, the shutter, the picture handed back to the host.
 */
fun JobTest.photograph(host: SNSAppActivity, scene: Bitmap?, camera: Class<out CameraFragment> = SNSPhotoDocumentPickerActivity::class.java, helper: List<String>? = null) {
    LensCameraView.scene = scene
    val request = waitFor { shadowOf(host).nextStartedActivityForResult }.intent
    assertEquals(camera.name, request.component!!.className)
    val screen = Robolectric.buildActivity(camera, request).setup().get()
    if (helper != null) waitFor { listOf(screen.getHelperTitleView()!!.text.toString(), screen.getHelperBriefView()!!.text.toString()).takeIf { it == helper } }
    screen.getPrimaryButton()!!.performClick()
    waitFor { screen.isFinishing.takeIf { it } }
    shadowOf(host).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
}

/** A document's picture: a white card with a blue stripe. */
fun card(): Bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply {
    eraseColor(Color.WHITE)
    for (x in 8 until 56) for (y in 8 until 16) setPixel(x, y, Color.BLUE)
}

/** The preview shows the picture; continue sends it. */
fun JobTest.send(host: SNSAppActivity): PhotoDocumentPreviewFragment<*> {
    val preview = shown<PhotoDocumentPreviewFragment<*>>(host.supportFragmentManager)
    waitFor { preview.getPrimaryButton()?.takeIf { preview.viewModel.isPhotoReady.value == true && preview.getPhotoView()?.drawable is BitmapDrawable } }
        .performClick()
    return preview
}

/**
 * The KYC SDK's identity document photo step: an ID card picked, a blank picture of its front refused and retaken,
 * its front and back photographed (the camera's helper names the side), each shown and sent; the documents status
 * lists the documents, the identity document sent, and a tap on it opens its step again.
 */
@RunWith(RobolectricTestRunner::class)
class SdkDocumentPhotoTest : JobTest() {

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun photographsBothSides() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = launchSdk("photo@example.com")
        val token = (AppServices.component as SdkSession).accessToken!!
        pickDocument(host, "Germany", "ID_CARD")
        val card = card()
        // The camera's helper tells which side of the picked document to photograph.
        val front = listOf(host.getString(R.string.sns_step_defaults_scan_frontSide_title), host.getString(R.string.sns_step_defaults_scan_frontSide_brief, "ID card"))
        val back = listOf(host.getString(R.string.sns_step_defaults_scan_backSide_title), host.getString(R.string.sns_step_defaults_scan_backSide_brief))
        try {
            // A blank front is refused with the server's warning; its retake shows the camera again.
            photograph(host, null, helper = front)
            val preview = send(host)
            val warning = preview.getWarningView()!!
            waitFor { warning.findViewById<TextView>(R.id.sns_warning_message)!!.text.takeIf { it.contains("no document") } }
            warning.findViewById<TextView>(R.id.sns_warning_primary_button)!!.performClick()
            // The front, then the back the ID card asks for.
            photograph(host, card, helper = front)
            send(host)
            photograph(host, card, helper = back)
            send(host)
        } finally {
            LensCameraView.scene = null
        }
        // The step is done: the documents status shows again, the identity document sent with both sides.
        val status = shown<SubmittingDocumentsFragment>(host.supportFragmentManager)
        assertEquals(listOf("FRONT_SIDE", "BACK_SIDE"), VerificationServer.images(token).map { it.side })
        assertTrue(VerificationServer.documents(token).single { it.type.value == "IDENTITY" }.isSubmitted())
        // The status lists each document with its state: the identity document sent, the selfie not yet.
        val list = status.requireView().findViewById<RecyclerView>(R.id.sns_list)!!
        val rows = waitFor { (0 until 2).map { list.findViewHolderForAdapterPosition(it)?.itemView }.takeIf { null !in it } }.map { it!! }
        assertEquals(listOf(
            listOf(DocumentType("IDENTITY").getTitle(host), host.getString(R.string.sns_iddoc_status_submitted)),
            listOf(DocumentType("SELFIE").getTitle(host), host.getString(R.string.sns_iddoc_status_notSubmitted))),
            rows.map { row -> shownTexts(row).map { it.text.toString() } })
        // A tap on the unsent selfie hands nothing on; a tap on the sent document opens its step in the host.
        rows[1].performClick()
        idle()
        assertEquals(null, status.viewModel.openDocumentEvent.value)
        rows[0].performClick()
        assertEquals("IDENTITY", waitFor { status.viewModel.openDocumentEvent.value?.peekContent() }.type.value)
        shown<app.docselect.CybeLorFragment>(host.supportFragmentManager)
    }

    /** A passport's photo turned a quarter clockwise in the preview is sent with that turn in its EXIF orientation. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sendsTheTurnedPhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val host = launchSdk("turn@example.com")
        val token = (AppServices.component as SdkSession).accessToken!!
        pickDocument(host, "Germany", "PASSPORT")
        try {
            photograph(host, card())
            val preview = shown<PhotoDocumentPreviewFragment<*>>(host.supportFragmentManager)
            // The rotate buttons show with the photo.
            waitFor { preview.requireView().findViewById<ImageButton>(R.id.sns_rotate_cw)?.takeIf { it.visibility == View.VISIBLE } }
                .performClick()
            assertEquals(90f, preview.getPhotoView()!!.rotation)
            send(host)
        } finally {
            LensCameraView.scene = null
        }
        shown<SubmittingDocumentsFragment>(host.supportFragmentManager)
        val kept = VerificationServer.images(token).single()
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90,
            ExifInterface(ByteArrayInputStream(kept.image)).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED))
    }
}
