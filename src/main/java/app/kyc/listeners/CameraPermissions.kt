package app.kyc.listeners

import android.Manifest

/** The permissions the verification SDK's camera screens need. */
object CameraPermissions {
    @JvmField
    val REQUIRED: Array<String> = arrayOf(Manifest.permission.CAMERA)
}
