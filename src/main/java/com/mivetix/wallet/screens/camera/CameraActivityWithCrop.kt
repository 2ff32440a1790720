package com.mivetix.wallet.screens.camera

/**
 * Camera of the profile photo (opened by the user settings with request code 32): the capture,
 * retake and confirm flow of [CameraActivity]; the confirmed photo's Uri is the result data.
 */
class CameraActivityWithCrop : CameraActivity()
