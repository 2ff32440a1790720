/*
 * Holds the state for the verification-level settings screen and connects it to the KYC SDK. From
 * creation, it watches the SDK state stream from SumsubInteractor and logs one analytics event for
 * each ActionCompleted state. emitNextLevel flags a row item and sends it out on actionsFlow. A
 * chosen level's token arrives on verifyDocument and leaves through stateFlow with nulls removed,
 * and startVerification hands a token to the SDK. Coroutines started here or through launch run in
 * viewModelScope with exceptionHandler.
 */
package com.mivetix.wallet.screens.settings.renbeNia

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.kyc.model.SumsubInteractor
import app.kyc2.KycDataSource
import app.support.ErrorHandler
import app.support.ResourceStrings
import app.renbenia.VerificationLevelTextResolver
import com.mivetix.wallet.BaseViewModel
import com.ixrevan.sns.core.data.model.SNSSDKState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import app.renbenia.startSumsubKyc
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class RenbeNiaViewModel @Inject constructor(
    val repository: KycDataSource,
    val userRepository: SumsubInteractor,
    private val analytics: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
    resources: ResourceStrings,
    errorHandler: ErrorHandler
) :
    BaseViewModel(savedStateHandle, errorHandler, true) {

    val sumSubClient = VerificationLevelTextResolver(resources)
    /**
     * Starts as null until a list is set; eventsFlow exposes this same flow read-only.
     */
    val state = MutableStateFlow<List<Any>?>(null)
    /**
     * Has no replay and no buffer, so emit suspends until every current collector takes the item,
     * and the item is dropped when nobody collects.
     */
    private val actions = MutableSharedFlow<Any?>()
    private val _events = MutableSharedFlow<Any?>()

    /** The access token of the level the user chose (VerifyLevelContinuation emits it). */
    val verifyDocument = MutableSharedFlow<String?>()

    val actionsFlow: SharedFlow<Any?> = actions.asSharedFlow()
    val eventsFlow: StateFlow<List<Any>?> = state.asStateFlow()
    /**
     * Passes on only non-null tokens. verifyDocument keeps no replay, so a token emitted before
     * collection starts is lost.
     */
    val stateFlow: Flow<String> = verifyDocument.filterNotNull()

    init {
        // Lives as long as viewModelScope. A failure while collecting goes to exceptionHandler
        // instead of escaping the scope.
        viewModelScope.launch(exceptionHandler) {
            // collectLatest cancels work still running for an older state as soon as a newer one
            // arrives.
            userRepository.sumsubState.collectLatest {
                it.let { sumsubState ->
                    if (sumsubState is SNSSDKState.ActionCompleted) {
                        analytics.track(
                            "wl_kyc_data_submitted",
                            mapOf("verification_type" to "sumSub")
                        )
                    }
                }
            }
        }
    }

    suspend fun emitNextLevel(item: NextVerificationLevelItem, selected: Boolean) {
        // The item is changed in place before it is emitted, so the collector reads the new flag
        // from the same object it receives.
        item.loading = selected
        actions.emit(item)
    }

    /** Context the screens launch this view model's work in: failures go to exceptionHandler. */
    val dispatcher: CoroutineContext get() = launchContext

    /** Launches in viewModelScope; failures go to exceptionHandler. */
    fun launch(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(exceptionHandler, block = block)

    /** Marks the chosen level's row as loading (or not) for the list to redraw it. */
    suspend fun emitItemUpdate(item: NextVerificationLevelItem, loading: Boolean) = emitNextLevel(item, loading)

    /** Starts the KYC SDK for the chosen level's token. */
    fun startVerification(activity: Activity, token: String) = startSumsubKyc(activity, token)
}
