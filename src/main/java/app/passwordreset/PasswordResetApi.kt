package app.passwordreset

import api.dto2.ChangePasswordRequestBody
import app.auth.ApiService
import app.auth.AuthService
import keystore.KeyStoreManager

/** PUT /api/v1/password (ApiService.updatePassword), by the name ChangePasswordCoroutine calls. */
suspend fun ApiService.changePassword(body: ChangePasswordRequestBody) = updatePassword(body)

/** The device key store; its public key is the public_key a password reset sends. */
val AuthService.deviceId: KeyStoreManager get() = keyStoreManager

fun KeyStoreManager.currentDeviceId(): String = getPublicKeyBase64()
