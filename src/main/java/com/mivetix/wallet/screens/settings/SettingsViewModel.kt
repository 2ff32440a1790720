/*
 * Holds settings-screen state as LiveData and shared flows, built from injected services and
 * StakingSettings. Plain config values are copied once at construction. kycVerificationState is
 * wired one of two ways, depending on the build flavour. The nested mapper classes turn user info
 * and auth state into the strings and flags the screen observes.
 */
package com.mivetix.wallet.screens.settings

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.auth.AuthService
import app.auth.OtpService
import app.support.BuildFlavor
import app.support.ErrorHandler
import base.Flavour
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.kyc.KycStatus
import app.config.FeatureFlags
import app.config.StakingSettings
import api.dto.UserInfoDto
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.kyc2.KycDataSource
import app.settings2.FirstNameMapper
import app.settings2.NullableValueMapper
import app.settings2.WalletIdHolder
import app.settings2.WalletIdLabelMapper
import app.user.UserRepository
import app.kyc.model.SumsubInteractor

/**
 * Properties are initialised in declaration order. The init block runs before isReferralEnabled, the
 * shared flows, biometricAvailable and isWithoutKyc exist, so it must not read them.
 */
class SettingsViewModel(
    val profileRepository: AuthService,
    val walletRepository: OtpService,
    val kycRepository: KycDataSource,
    val biometricSource: UserRepository,
    val settingsPreferences: FeatureFlags,
    val notificationSettings: SumsubInteractor,
    val securityConfig: AnalyticsTracker,
    walletIdHolder: WalletIdHolder,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    settings: StakingSettings,
) : BaseViewModel(savedStateHandle, errorHandler, false) {

    /**
     * Copied once at construction, so later changes in settings are not seen here.
     */
    val walletName: String = settings.walletName
    @JvmField val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
    val walletId: String = settings.walletId
    val helpLink: String? = settings.helpUrl
    val aboutLink: String? = settings.aboutUrl
    /** The support contact, the same help address the contact-support sheet opens. */
    val supportLink: String? = settings.helpUrl

    val kycStatus: LiveData<KycStatus> = kycRepository.getStatus()

    /**
     * The same LiveData that SettingsFragment observes to drive navigation.
     */
    val pendingItems = walletRepository.otpListLiveData

    /**
     * Backed by the SavedStateHandle key, so the value survives process recreation;
     * profileRepository.isBiometricEnabled is used only when the key is absent.
     */
    val biometricEnabled = savedStateHandle.getLiveData("KEY_BIOMETRIC_IS_ENABLED", profileRepository.isBiometricEnabled)
    /**
     * This is the same object as biometricEnabled, so a write through either name shows in both.
     */
    @JvmField val biometricLoginEnabled = biometricEnabled
    val twoFactorEnabled = MutableLiveData(false)
    /**
     * This is the same MutableLiveData as twoFactorEnabled.
     */
    @JvmField val biometricToggleLocked = twoFactorEnabled
    val pinEnabled = MutableLiveData(false)

    val kycVerificationState: LiveData<String?>

    val mergedSettings: LiveData<String?>

    init {
        val userInfoLiveData = biometricSource.observeUser()
        // The mapped result is not kept
        userInfoLiveData.map(KycIdMapper()::apply)

        // The WEB flavour maps a single user source. Other flavours merge two sources, and the
        // last emission wins: if the user maps to "A" and then KYC info maps to "B", the value is
        // "B".
        kycVerificationState = BuildFlavor.flavour.let { flavour ->
            when (flavour) {
                Flavour.WEB -> walletIdHolder.kycRepository.observeUser().map(WalletIdLabelMapper(walletIdHolder)::apply)
                else -> MediatorLiveData<String?>().apply {
                    // Last value shared by both sources
                    val latest = ObjectRef<Any?>()
                    // MediatorLiveData observes its sources only while it has active observers.
                    addSource(
                        walletIdHolder.kycRepository.observeUser().map(NullableValueMapper()::apply)
                    ) { latest.element = it; value = it }
                    addSource(
                        walletIdHolder.walletRepository.observeKycInfo().map(FirstNameMapper()::apply)
                    ) { latest.element = it; value = it }
                }
            }
        }

        // This yields the user's avatarUrl, or null when there is no user.
        mergedSettings = userInfoLiveData.map(KycNameMapper()::apply)
    }

    val isReferralEnabled = settingsPreferences.isReferralEnabled
    /**
     * With no replay, an event emitted while nothing collects is lost. The public resetFlow and
     * pinFlow are read-only views of these.
     */
    val resetEvents = MutableSharedFlow<Boolean>()
    val resetFlow = resetEvents.asSharedFlow()
    val pinEvents = MutableSharedFlow<Unit>()
    val pinFlow = pinEvents.asSharedFlow()

    /**
     * Evaluated once at construction.
     */
    val biometricAvailable = settingsPreferences.isBiometricAvailable()

    /**
     * This becomes true only when the auth state is NONE; SettingsFragment observes it through
     * ScreenObserver.
     */
    val isWithoutKyc = profileRepository.authState.map(NoneStatusMapper()::apply)

    /**
     * A null user maps to null, and otherwise to the user's email.
     */
    class KycIdMapper : androidx.arch.core.util.Function<UserInfoDto?, String?> {
        override fun apply(input: UserInfoDto?): String? {
            return input?.email
        }
    }

    class KycNameMapper : androidx.arch.core.util.Function<UserInfoDto?, String?> {
        override fun apply(input: UserInfoDto?): String? {
            return input?.avatarUrl
        }
    }

    /**
     * NONE maps to true; every other state maps to false.
     */
    class NoneStatusMapper : androidx.arch.core.util.Function<AuthService.AuthState, Boolean> {
        override fun apply(input: AuthService.AuthState): Boolean {
            return input == AuthService.AuthState.NONE
        }
    }
}
