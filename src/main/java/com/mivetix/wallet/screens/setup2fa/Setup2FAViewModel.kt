package com.mivetix.wallet.screens.setup2fa

import analytics.AnalyticsTracker
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import app.auth.OtpService
import com.google.zxing.EncodeHintType
import com.mivetix.lilac.model.OtpVerification
import com.mivetix.wallet.BaseViewModel
import com.xgo.wallet.R
import api.dto2.OtpInfo
import api.dto2.OtpResponse
import api.dto2.OtpValidatedRequest
import java.net.URLEncoder
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import api.dto.ErrorDetail
import app.config.StakingSettings
import app.setup2fa.OtpItem
import app.setup2fa.Setup2FAEnable2FACoroutine
import app.support.QrCodeGenerator
import app.support.ErrorHandler
import app.support.ResourceStrings
import app.support.SingleLiveEvent
import app.navigation.NavigationAction

class Setup2FAViewModel(savedStateHandle: SavedStateHandle, errorHandler: ErrorHandler, stakingSettings: StakingSettings, resourceStrings: ResourceStrings, val secretProvider: AuthService,
                        val analyticsTracker: AnalyticsTracker, val authManager: OtpService,
                        val otpRepository: QrCodeGenerator) : BaseViewModel(savedStateHandle, errorHandler, true) {

    val encodeHints: Map<EncodeHintType, Any?> = mapOf(
        EncodeHintType.CHARACTER_SET to "UTF-8",
        EncodeHintType.MARGIN to 1
    )
    /**
     * Kept as a field so the same instance can be removed in onCleared.
     */
    private val otpListObserver: (List<OtpInfo>) -> Unit = {
        otpList.value = it.map { OtpItem(it) }
    }

    val setupInfo = resourceStrings.getFormattedString(R.string.setup_2fa_info, stakingSettings.accountName)
    val refreshEvent = SingleLiveEvent<Long>()
    val backEvent = SingleLiveEvent<Unit?>()
    val countdownEvent = SingleLiveEvent<Long>()
    val qrCode = MutableLiveData<Bitmap?>()
    /**
     * Held in saved state, so the typed code survives process recreation.
     */
    val validationCodeState: MutableLiveData<String?> = savedStateHandle.getLiveData("KEY_VALIDATION_CODE", null)
    /**
     * Both null and "" count as invalid.
     */
    val isValidationCodeValid = validationCodeState.map { it.isNullOrEmpty() == false }
    val isValidationCodeSaved = savedStateHandle.getLiveData("KEY_VALIDATION_CODE_SAVED", false)
    val otpList = savedStateHandle.getLiveData<List<OtpItem>>("KEY_OTP_LIST")
    val enableEvent = SingleLiveEvent<Long>()
    val isLoading = MutableLiveData(false)
    val enableSuccessEvent = SingleLiveEvent<Unit?>()
    val timeoutEvent = SingleLiveEvent<Long>()
    val otpVerification = savedStateHandle.getLiveData<OtpVerification?>("KEY_OTP_VERIFICATION", null)
    @JvmField val otpResult = otpVerification
    @JvmField val analytics = analyticsTracker
    val otpAuthUrl = savedStateHandle.getLiveData<String?>("KEY_OTPAUTH")
    val otpState = savedStateHandle.getLiveData<OtpResponse>("KEY_OTP")

    /** The create screen's names for the error text and the message id this view model posts. */
    val errorConsumer: SingleLiveEvent<String?> get() = errorMessage
    val safeProgressObservable: SingleLiveEvent<Int> get() = messageId

    /** Whether the OTP request runs (the create screen observes it as its status). */
    val oneTimePinStatus: MutableLiveData<Boolean> get() = isLoading

    /** A finished step of the create flow, as (action, subject) the create screen routes on. */
    class OtpStep(val action: Int, val subject: Int)

    val oneTimePinState = SingleLiveEvent<OtpStep>()

    /** The created OTP (the same state the code screen reads). */
    val setupResult: MutableLiveData<OtpResponse> get() = otpState
    val backupCode: MutableLiveData<OtpResponse> get() = otpState

    private val upgradeErrors = errorHandler

    /** The setup's one-off signals; finishEvent: the registration host is done with 2FA setup. */
    class SetupState {
        private val finish = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

        /** Emits once per finishEvent.emit(Unit). */
        val finishFlow: SharedFlow<Unit> = finish

        val finishEvent = FinishEvent()

        /** Non-suspending: the host emits it from an observer, then finishes. */
        inner class FinishEvent {
            fun emit(value: Unit) {
                finish.tryEmit(value)
            }
        }
    }

    val state = SetupState()

    /** The server id of the OTP entry being set up, or null before createOtp answered. */
    val id: String? get() = otpState.value?.id?.toString()

    /**
     * Whether the OTP entry [otpId] is active on the server (its e-mail confirmation done); null
     * when the list could not be read. [factor] is the 2FA type the screen was opened for.
     */
    suspend fun verificationAvailable(otpId: String, factor: String?): Boolean? =
        try {
            secretProvider.api.getOtp()?.otp_list?.any { it.id.toString() == otpId && it.status == OtpInfo.STATUS_ACTIVE }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    /**
     * Turns the OTP entry [id] on with the entered validation code; on success enableSuccessEvent
     * fires, a failure reaches [onResult] as its ErrorDetail.
     */
    fun upgrade(id: String, factor: String?, isSkipAvailable: Boolean, onResult: (ErrorDetail?) -> Unit) =
        viewModelScope.launch {
            try {
                authManager.enable2fa(id.toLong(), validationCodeState.value.orEmpty())
                enableSuccessEvent.value = Unit
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onResult(upgradeErrors.resolveError(e, viewModelScope).first)
            }
        }

    init {
        // observeForever has no lifecycle owner and stays until the removeObserver in onCleared;
        // without it the service would keep this view model alive.
        authManager.otpListLiveData.observeForever(otpListObserver)
    }

    override fun onCleared() {
        authManager.otpListLiveData.removeObserver(otpListObserver)
    }

    /**
     * isLoading is reset in invokeOnCompletion, so it clears on success, failure and cancellation
     * alike.
     */
    fun setupTwoFactor(email: String, _password: String?, _twoFa: String?) = viewModelScope.launch(exceptionHandler) {
        val login = secretProvider.me().email

        isLoading.value = true
        val otp = secretProvider.api.createOtp(OtpValidatedRequest(_password, _twoFa))!!
        // Key URI read by authenticator apps
        otpAuthUrl.value = "otpauth://totp/" + login + "?secret=" + otp.secret + "&issuer=" + URLEncoder.encode(email, "UTF-8")
        otpState.value = otp
        refreshOtpList()
    }.invokeOnCompletion { isLoading.value = false }

    fun refreshOtpList() {
        viewModelScope.launch(errorHandler) {
            authManager.updateOtpList()
        }
    }

    fun validateCode() {
        viewModelScope.launch(exceptionHandler) {
            Setup2FAEnable2FACoroutine(this@Setup2FAViewModel)()
        }
    }

    fun loadOtpList() = refreshOtpList()

    fun back() = viewModelScope.launch { events.emit(NavigationAction.NavigateUp) }

    fun showQr() = viewModelScope.launch { events.emit(NavigationAction.Navigate(R.id.action_setup2FACodeFragment_to_QR2FAFragment)) }

    fun copyCode() {
        otpState.value?.secret?.let { otpRepository.context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText("label", it)) }
    }

    fun next() = viewModelScope.launch { events.emit(NavigationAction.Navigate(R.id.action_setup2FACodeFragment_to_setup2FAValidationFragment)) }

    fun confirmBackup() = viewModelScope.launch { events.emit(NavigationAction.Navigate(R.id.backupToEmail2FAVerificationFragment)) }

    fun enable2fa(id: Long) {
        enableEvent.value = id
    }
}
