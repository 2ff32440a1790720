package com.mivetix.wallet.screens.kyc

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageCapture
import app.liveness.listeners.LivenessState
import app.sns.styles.AppServices
import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment
import com.ixrevan.sns.presentation.screen.SdkSession
import com.ixrevan.sns.presentation.screen.VerificationServer
import com.mivetix.wallet.JobTest
import com.xgo.wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reviewing.ReviewingDocumentsFragment
import submit.documents.SubmittingDocumentsFragment

/**
 * The KYC SDK's liveness step on a level that asks for it: the camera refused, then allowed through the settings
 * dialog's retry; a frame with no face is not taken, one with a face passes and the server keeps the capture; the
 * documents status then shows every document sent.
 */
@RunWith(RobolectricTestRunner::class)
class LivenessTest : JobTest() {

    @After
    fun clearScene() {
        ImageCapture.scene = null
    }

    @Test
    fun faceCheck() {
        val host = launchSdk("liveness@example.com", level = 2) { token -> VerificationServer.submit(token, "IDENTITY") }
        val token = (AppServices.component as SdkSession).accessToken!!
        shadowOf(host.application).denyPermissions(Manifest.permission.CAMERA)
        val submitting = shown<SubmittingDocumentsFragment>(host.supportFragmentManager)
        submitting.requireView().findViewById<android.view.View>(R.id.sns_primary_button)!!.performClick()
        val face = shown<SNSLiveness3dFaceFragment>(host.supportFragmentManager)

        // The camera is refused: the settings dialog; allowed, its retry starts the camera.
        val request = waitFor { shadowOf(host).lastRequestedPermission }
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = waitFor { face.g as? AlertDialog }
        assertTrue(!face.k)
        shadowOf(host.application).grantPermissions(Manifest.permission.CAMERA)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { face.k.takeIf { it } }

        // Frames with no face: none is taken.
        waitFor { face.n().livenessResult.value as? LivenessState.LivenessResult.FaceNotFound }
        pass(3)
        assertEquals(0, face.n().alignedFrames)
        assertNull(VerificationServer.liveness(token))

        // A face before the camera: its frames are taken and sent; the server keeps them and the check passes.
        ImageCapture.scene = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLACK)
            for (x in 8 until 32) for (y in 6 until 34) setPixel(x, y, Color.rgb(220, 180, 150))
        }
        val frames = waitFor { VerificationServer.liveness(token) }
        assertEquals(face.n().params.requiredFrames, frames.size)
        assertTrue(frames.all { it.size >= 40 * 40 })

        // The step is done: the documents status shows every document sent.
        shown<ReviewingDocumentsFragment>(host.supportFragmentManager)
        assertTrue(AppServices.documents.value.single { it.type.value == "LIVENESS" }.isSubmitted())
    }
}
