/*
 * Keeps the inputs of a password change or reset form in saved state and derives two Boolean flows
 * from them: canGo, which says whether the form may be submitted, and notSame, which says whether
 * two valid passwords differ. Each private Flow class maps one input to a Boolean, and the two
 * combining classes join those Booleans with checks on the current values. navArgs must be set
 * before canGo is collected or state() is called.
 */
package com.mivetix.wallet.screens.password

import androidx.lifecycle.SavedStateHandle
import app.auth.AuthService
import app.passwordreset.PasswordResetFragmentArgs
import app.signup.ui.PasswordValidator
import app.support.ErrorHandler
import com.mivetix.wallet.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

class PasswordResetViewModel constructor(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    private val auth: AuthService
) : BaseViewModel(
    savedStateHandle,
    errorHandler,
    true
) {
    /**
     * Reading this before navArgs is set throws UninitializedPropertyAccessException, and
     * EnabledFlow and CurrentPasswordFlow read it on every emission.
     */
    lateinit var args : PasswordResetFragmentArgs

    var navArgs: PasswordResetFragmentArgs
        get() = args
        set(value) { args = value }

    /**
     * This flow has no replay and no buffer. emitDone suspends until every current collector of
     * eventFlow has taken the value, and a value emitted while nothing collects is dropped.
     */
    private val event = MutableSharedFlow<Unit>()
    val eventFlow = event.asSharedFlow()

    /**
     * These are keys into the SavedStateHandle, and each must be distinct so the inputs below do
     * not overwrite each other's saved value.
     */
    private val keyCurrentPassword = "KEY_CURRENT_PASSWORD"
    private val keyPassword = "KEY_PASSWORD"
    private val keyPasswordRepeat = "KEY_PASSWORD_REPEAT"
    private val keyUse2fa = "KEY_USE_2FA"
    private val key2fa = "KEY_2FA"
    private val keyBackupCode = "KEY_BACKUP_CODE"

    /**
     * Each input is a state flow backed by the handle, so its value survives recreation. The
     * default (null, or true for use2fa) applies only when the key is still empty.
     */
    val currentPassword : MutableStateFlow<String?> = savedStateHandle.getMutableStateFlow(keyCurrentPassword, null)
    val password : MutableStateFlow<String?> = savedStateHandle.getMutableStateFlow(keyPassword, null)
    val passwordRepeat : MutableStateFlow<String?> = savedStateHandle.getMutableStateFlow(keyPasswordRepeat, null)
    val use2fa : MutableStateFlow<Boolean> = savedStateHandle.getMutableStateFlow(keyUse2fa, true)
    val twoFactor : MutableStateFlow<String?> = savedStateHandle.getMutableStateFlow(key2fa, null)
    val backupCode : MutableStateFlow<String?> = savedStateHandle.getMutableStateFlow(keyBackupCode, null)

    // True when all inputs are valid, both passwords match and the required 2FA input is filled in
    val canGo : Flow<Boolean> = EnabledFlow(
        arrayOf(
            CurrentPasswordFlow(currentPassword, this),
            PasswordFlow(password),
            Use2faFlow(passwordRepeat),
            TwoFactorFlow(use2fa),
            BackupCodeFlow(twoFactor),
            RepeatFlow(backupCode)
        ), this
    )

    // True when both passwords are valid but differ
    val notSame : Flow<Boolean> = PasswordMismatchFlow (
        arrayOf(
            PasswordMatchFlow(password),
            RepeatMatchFlow(passwordRepeat)
        ), this
    )

    private class EnabledFlow(
        private val flows : Array<Flow<Boolean>>,
        private val vm : PasswordResetViewModel
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // combine emits once every source has produced a value, and StateFlows do so at once.
            // The last three sources always map to true, so they only make a change to use2fa,
            // twoFactor or backupCode re-run this check.
            combine(flows.asIterable()) {
                // The check reads live values, not the combined array. For example, if need2fa and
                // use2fa are both true and both passwords are valid and equal, the result turns
                // true only when twoFactor is non-empty, and backupCode is ignored.
                it.all { x -> x } &&
                        vm.passwordRepeat.value == vm.password.value &&
                        if (vm.currentArgs().need2fa) {
                            if (vm.use2fa.value)
                                !vm.twoFactor.value.isNullOrEmpty()
                            else
                                !vm.backupCode.value.isNullOrEmpty()
                        } else
                            true
            }.collect(collector)
        }

    }

    private class CurrentPasswordFlow(
        private val source : Flow<String?>,
        private val vm : PasswordResetViewModel
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // When the form is not a password change, this is true even for null input.
            source.map { PasswordValidator.isValidPassword(it) || !vm.currentArgs().isPasswordChange }.collect(collector)
        }
    }

    private class PasswordFlow(
        private val source : Flow<String?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.map { PasswordValidator.isValidPassword(it) }.collect(collector)
        }
    }

    /**
     * This class validates passwordRepeat, the third source that canGo passes in.
     */
    private class Use2faFlow(
        private val source : Flow<String?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.map { PasswordValidator.isValidPassword(it) }.collect(collector)
        }
    }

    private class TwoFactorFlow(
        private val source : Flow<Boolean>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.map { true }.collect(collector)
        }
    }

    private class BackupCodeFlow(
        private val source : Flow<String?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.map { true }.collect(collector)
        }
    }

    private class RepeatFlow(
        private val source : Flow<String?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.map { true }.collect(collector)
        }
    }

    private class PasswordMismatchFlow(
        private val flows : Array<Flow<Boolean>>,
        private val vm : PasswordResetViewModel
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // If the two passwords are valid and different, the result is true. If either one is
            // invalid, the result is false, so a partly typed repeat shows no mismatch.
            combine(flows.asIterable()) {
                it.all { x -> x } && vm.passwordRepeat.value != vm.password.value
            }.collect(collector)
        }
    }

    private class PasswordMatchFlow(
        private val source : Flow<String?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.map { PasswordValidator.isValidPassword(it) }.collect(collector)
        }
    }

    private class RepeatMatchFlow(
        private val source : Flow<String?>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.map { PasswordValidator.isValidPassword(it) }.collect(collector)
        }
    }

    /**
     * canGo is cold, so each collector starts its own combine over the inputs.
     */
    val enabled: Flow<Boolean> get() = canGo

    val passwordMismatch: Flow<Boolean> get() = notSame

    /** Read once per submit by ChangePasswordCoroutine: the form's validity at the time of the tap. */
    val enabledFlow: Flow<Boolean> get() = canGo.take(1)

    /** What ChangePasswordCoroutine sends: a change of the signed-in user's password, or a reset by the link's token. */
    class ResetState(val isChangePassword: Boolean, val email: String?)

    /**
     * This throws if navArgs is unset. The reset token goes into the second field.
     */
    fun state() = ResetState(args.isPasswordChange, args.resetPasswordToken)

    /**
     * These getters return the same flow objects, so writes through them update saved state.
     */
    val authService: AuthService get() = auth
    val oldPassword: MutableStateFlow<String?> get() = currentPassword
    val newPassword: MutableStateFlow<String?> get() = password
    val usePin: MutableStateFlow<Boolean> get() = use2fa
    val pin: MutableStateFlow<String?> get() = twoFactor

    /** True while a change/reset request runs (set by ChangePasswordCoroutine). */
    val loading = MutableStateFlow(false)

    suspend fun emitDone() = event.emit(Unit)

    /**
     * The derived flows call this at collection time, so they see whatever args holds then.
     */
    fun currentArgs() : PasswordResetFragmentArgs {
        return args
    }
}
