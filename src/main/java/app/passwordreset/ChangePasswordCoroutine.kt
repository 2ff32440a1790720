/*
 * Sends a password change or reset built from PasswordResetViewModel's fields each time its
 * enabledFlow emits true, and keeps the model's loading flag up while that collection runs. invoke
 * wraps run in the flag. run picks changePassword or resetPassword by state().isChangePassword,
 * then calls emitDone. usePin decides which credential goes out: the PIN when it is true,
 * otherwise the backup code, with the other field always null.
 */
package app.passwordreset

import api.dto2.ChangePasswordRequestBody
import api.dto2.PasswordResetBody
import com.mivetix.wallet.screens.password.PasswordResetViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ChangePasswordCoroutine constructor(
    private val model: PasswordResetViewModel
) : suspend CoroutineScope.() -> Unit {

    /** The launch block PasswordResetFragment.submitReset starts: loading is set while run() lasts. */
    override suspend fun invoke(scope: CoroutineScope) {
        model.loading.value = true
        try {
            // run returns only when enabledFlow completes or the collection is cancelled or
            // throws, so loading covers the whole collection, not a single request.
            run()
        } finally {
            // Because this is in finally, a failing request or a cancellation still clears the
            // loading flag.
            model.loading.value = false
        }
    }

    suspend fun run() {
        // collectLatest cancels an unfinished request when enabledFlow emits again. A false value
        // sends nothing and gives the form back (an error without a message).
        model.enabledFlow.collectLatest { enabled ->
            if (!enabled) model.postError(null, null)
            if (enabled) {
                with(model) {
                    val state = state()
                    val authService = authService
                    if (state.isChangePassword) {
                        authService.api.changePassword(
                            ChangePasswordRequestBody(
                                oldPassword.value ?: "",
                                newPassword.value ?: "",
                                "GA",
                                if (usePin.value == true) pin.value else null,
                                if (usePin.value != true) backupCode.value else null
                            )
                        )
                    } else {
                        // The reset is keyed by state.email, sent as an empty string when null,
                        // and also carries the current device id.
                        authService.api.resetPassword(
                            state.email ?: "",
                            PasswordResetBody(
                                newPassword.value ?: "",
                                "GA",
                                if (usePin.value == true) pin.value else null,
                                if (usePin.value != true) backupCode.value else null,
                                authService.deviceId.currentDeviceId()
                            )
                        )
                    }
                    // Reached only after the request call returns; an exception from it skips
                    // emitDone and propagates out of collectLatest, ending run.
                    emitDone()
                }
            }
        }
    }
}
