package app.send.ui

import app.databinding.SendFragmentBinding
import com.mivetix.wallet.screens.send.SendFragment
import kotlinx.coroutines.coroutineScope

// What SendFragment collects while its view is started, one function per collector of this
// package.

suspend fun SendFragment.observeScreenViewObject(binding: SendFragmentBinding) =
    coroutineScope { ScreenViewObjectContinuation(this@observeScreenViewObject, binding).invoke(this) }

suspend fun SendFragment.observeValidationErrors(binding: SendFragmentBinding) =
    coroutineScope { ValidationErrorContinuation(this@observeValidationErrors, binding).invoke(this) }

suspend fun SendFragment.observeSummary(binding: SendFragmentBinding) =
    coroutineScope { SummaryObserverContinuation(this@observeSummary, binding).invoke(this) }

suspend fun SendFragment.syncAmount(binding: SendFragmentBinding) = AmountSyncCollector(this, binding).collect()

suspend fun SendFragment.syncNote(binding: SendFragmentBinding) = NoteSyncCollector(this, binding).collect()

suspend fun SendFragment.syncMemo(binding: SendFragmentBinding) = MemoSyncCollector(this, binding).collect()

suspend fun SendFragment.syncRecipient(binding: SendFragmentBinding) = RecipientSyncCollector(this, binding).collect()

suspend fun SendFragment.observeError(binding: SendFragmentBinding) = observeAddressError(binding)

suspend fun SendFragment.observeErrorMessage() =
    coroutineScope { ErrorMessageContinuation(this@observeErrorMessage).invoke(this) }

suspend fun SendFragment.refreshScreen() =
    coroutineScope { ScreenRefreshContinuation(this@refreshScreen).invoke(this) }

suspend fun SendFragment.observeTabSelection(binding: SendFragmentBinding) =
    coroutineScope { TabSelectionContinuation(this@observeTabSelection, binding).invoke(this) }

suspend fun SendFragment.subscribeNavigation() = NavigationSubscriber(this).collect()

suspend fun SendFragment.subscribeOnboardingNav() = OnboardingNavSubscriber(this).collect()

suspend fun SendFragment.subscribeNavigationEvents() = subscribeToNavigation()

/** Hands one request of the screen (coin info) to its view model. */
inline fun SendFragment.sendEvent(block: (com.mivetix.wallet.screens.send.viewmodel.SendViewModel) -> Unit) = block(viewModel)

/** The internal-transfer recipient the screen was opened with: an external id, else a wallet id. */
val SendFragmentArgs.internalRecipient: String? get() = externalId ?: walletId

/** An amount for the internal tab: the amount given together with an internal recipient. */
val SendFragmentArgs.internalAmount: String? get() = amount?.takeIf { internalRecipient != null }

/** After the payment-id views changed: the send buttons are drawn again for the current state. */
fun SendFragment.refreshPaymentIdFields() = SendFragment.updateSendButtons(this)
