/*
 * Holds the main screen's state. It mirrors AuthService's authState in two ways: as a
 * de-duplicated LiveData observed between onStart and onStop, and as refreshStatus, which starts
 * once init sets refreshTrigger. It also exposes one-shot SingleLiveEvents and shared flows for
 * the UI. onStart installs the status observer and a DeepLinkDisabledCheck polling job, and onStop
 * removes and cancels both, so each start needs a matching stop on the same owner. init pushes the
 * current auth state and logs a session start, while canAccess and the navigation checks read user
 * and flag state.
 */
package com.mivetix.wallet

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth.AuthService
import app.callbacks.DeepLinkDisabledCheck
import app.extensions.launchPeriodically
import app.kyc2.KycDataSource
import app.settings.AppSettings
import app.user.UserRepository
import app.wallet.coins.CoinsRepository2
import app.config.FeatureFlags
import app.config.StakingSettings
import analytics.AnalyticsTracker
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import com.mivetix.lilac.model.OtpVerification
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation.NavigationAction
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
    val statusRepository: AuthService,
    private val eventLogger: AnalyticsTracker,
    private val settingsProvider: StakingSettings,
    val sessionMonitor: CoinsRepository2,
    val userRepository: UserRepository,
    val authService: KycDataSource,
    val featureFlags: AppSettings,
    val connectivityChecker: FeatureFlags
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    // region Flows & Events
    val resetEvent = SingleLiveEvent<Unit>()
    val messageEvent = SingleLiveEvent<String>()
    val toastEvent = SingleLiveEvent<String>()
    val otpEvent = SingleLiveEvent<OtpVerification>()
    val confirmEvent = SingleLiveEvent<Triple<String, String?, String?>>()

    private val statusLiveData: MutableLiveData<AuthService.AuthState> =
        statusRepository.authState
    private val distinctStatus: LiveData<AuthService.AuthState> =
        statusLiveData.distinctUntilChanged()

    /**
     * These three are read once at construction and do not follow later changes to connectivity,
     * device id or the flag.
     */
    val isConnected: Boolean = connectivityChecker.isOnline()
    val deviceId: String = settingsProvider.getDeviceId()
    var featureEnabled: Boolean = featureFlags.isFeatureEnabled()
    // endregion

    private val refreshTrigger = MutableLiveData<Unit>()

    /**
     * Emits nothing until refreshTrigger gets a value; each new trigger value switches to
     * authState again.
     */
    val refreshStatus: LiveData<AuthService.AuthState> = refreshTrigger.switchMap {
        statusRepository.authState
    }

    /**
     * There is no replay or buffer, so a value emitted with no collector is dropped, and emit
     * waits until every active collector has received it.
     */
    val otpFlow = MutableSharedFlow<Unit>()
    val sendOtpFlow = MutableSharedFlow<Unit>()
    val verifyFlow = MutableSharedFlow<Boolean>()

    private val otpState = otpFlow.asSharedFlow()
    private val verifyState = sendOtpFlow.asSharedFlow()
    private val sessionState = verifyFlow.asSharedFlow()
    val uiState = MutableStateFlow<NavigationAction?>(null)

    var initJob: Job? = null
    private var pollingJob: Job? = null

    /**
     * Does nothing with the state; observing with it keeps distinctStatus active while started,
     * and keeping a single instance lets onStop remove it.
     */
    private val statusObserver = Observer<AuthService.AuthState?> {
    }

    override fun onStart(owner: LifecycleOwner) {
        distinctStatus.observe(owner, statusObserver)
        // Cancelled before relaunching so that a repeated onStart does not leave two polling loops
        // running.
        pollingJob?.cancel()
        initJob?.cancel()

        pollingJob = viewModelScope.launch(exceptionHandler) {
            // DeepLinkDisabledCheck runs through launchPeriodically with 10000L; the loop lives in
            // pollingJob, so onStop and the next onStart end it.
            launchPeriodically({ DeepLinkDisabledCheck(this@MainViewModel).run() }, 10000L)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        distinctStatus.removeObserver(statusObserver)
        pollingJob?.cancel()
        initJob?.cancel()
        sessionMonitor.stop()
    }

    init {
        viewModelScope.launch(launchContext) {
            // Set, not posted: a posted copy would reach the observer a second time after it
            // attaches to a value already held (splash -> PIN, then PIN -> dashboard).
            statusRepository.authState.value = statusRepository.currentState
            // Set after authState so that the first value refreshStatus delivers is the state just
            // written.
            refreshTrigger.value = Unit
        }
        viewModelScope.launch(launchContext) {
            // A null user leaves params empty and the event is still tracked; a null externalId is
            // sent as an empty string.
            val user = userRepository.getUser()
            val params = mutableMapOf<String, String>().apply {
                user?.let {
                    put("external_id", user.externalId.orEmpty())
                }
            }
            eventLogger.track("wl_session_start", params)
        }
    }
    companion object {
        /**
         * Returns true when deep links must wait: either a permalink is required but unset, or the
         * flag is on and a migration is due. For example, required=true and set=false gives true.
         * Any exception yields false.
         */
        suspend fun canAccess(vm: MainViewModel): Boolean {
            return try {
                val noPermalink = vm.connectivityChecker.isPermalinkRequired() &&
                        !vm.userRepository.isPermalinkSet()

                val needMigration = vm.connectivityChecker.isFeatureEnabled() &&
                        vm.userRepository.isNeedToMigrate()
                noPermalink || needMigration
            } catch (e: Exception) {
                false
            }
        }
    }
    /**
     * Deep links wait while canAccess reports a required permalink or migration.
     */
    suspend fun isDeepLinkHandlingDisabled(): Boolean = canAccess(this)

    /**
     * Records that the start screen was passed, so it is not shown as a first launch again.
     */
    fun markStartPassed() {
        featureFlags.markFirstLaunchDone()
    }

    /**
     * After the disclaimer, onboarding comes first while it is still due.
     */
    fun isOnboardingRequired(): Boolean = featureFlags.showOnboarding2

    /**
     * Both conditions must hold, so either check failing gives false.
     */
    fun isReadyToProceed(): Boolean =
        featureFlags.isLoggedIn() && connectivityChecker.isConnectedNow()
}
