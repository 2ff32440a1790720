/*
 * Saves the biometric token. It marks authResult true, then sends the decrypted stored token to
 * the API, then emits submitEvent.
 */
package app.pin.injection

import android.util.Base64
import com.mivetix.wallet.screens.pin.PinViewModel
import api.dto2.BiometricRequest
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher

suspend fun PinViewModel.saveBiometric(
    cipher: Cipher?
) {
    authResult.value = true

    // The stored token is Base64 (NO_WRAP) decoded, decrypted by the cipher and read as UTF-8. A
    // null cipher or an absent stored token sends a null token.
    val token = if (cipher != null) {
        settings.biometric.prefs.biometricToken?.let {
            cipher.doFinal(Base64.decode(it, Base64.NO_WRAP)).toString(StandardCharsets.UTF_8)
        }
    } else {
        null
    }

    settings.api.setBiometric(BiometricRequest(token))

    // Reached only if setBiometric returns normally, so a thrown error skips the submit event.
    submitEvent.value = Unit
}
