package com.mivetix.wallet.screens.kyc

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import com.ixrevan.sns.camera.photo.presentation.SNSPhotoDocumentPickerActivity
import com.mivetix.wallet.JobTest
import com.otaliastudios.cameraview.controls.Flash
import com.xgo.wallet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The KYC SDK's document camera with the camera permission denied: the screen asks for it, its permission button
 * asks again; once granted the camera starts, the flash button turns the torch on and off, the shutter takes the picture.
 */
@RunWith(RobolectricTestRunner::class)
class SdkCameraControlsTest : JobTest() {

    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun permissionAndFlash() {
        val host = launchSdk("camera@example.com")
        pickDocument(host, "Germany", "ID_CARD")
        val photo = waitFor { shadowOf(host).nextStartedActivityForResult }.intent
        val camera = Robolectric.buildActivity(SNSPhotoDocumentPickerActivity::class.java, photo).setup().get()

        // Denied: the screen asked for the camera; its permission button shows and asks again.
        val asked = shadowOf(camera).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val permission = camera.findViewById<View>(R.id.sns_permission)!!
        assertEquals(View.VISIBLE, permission.visibility)
        permission.performClick()
        val again = shadowOf(camera).lastRequestedPermission
        assertNotSame(asked, again)

        // Granted: the camera starts and the button goes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        camera.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertEquals(View.GONE, permission.visibility)

        // The flash button turns the torch on, then off.
        val flash = camera.findViewById<View>(R.id.sns_flash)!!
        assertEquals(Flash.OFF, camera.getCameraView()!!.flash)
        flash.performClick()
        idle()
        assertEquals(Flash.TORCH, camera.getCameraView()!!.flash)
        flash.performClick()
        idle()
        assertEquals(Flash.OFF, camera.getCameraView()!!.flash)

        // The shutter takes the picture and hands it back.
        camera.getPrimaryButton()!!.performClick()
        waitFor { camera.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
    }
}
