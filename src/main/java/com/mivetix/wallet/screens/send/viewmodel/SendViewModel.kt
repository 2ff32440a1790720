package com.mivetix.wallet.screens.send.viewmodel

import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy

import analytics.AnalyticsTracker
import app.wallet.coins.CoinsRepository2
import app.config.FeatureFlags
import api.dto.ErrorDetail
import app.extensions.getCurrencyNameOrDefault
import app.kyc.ui.VerificationFragmentArgs
import app.callbacks.NavArgsProvider
import app.send.ui.SendFragmentArgs
import sendnav.SendSuccessData
import app.send.coroutines.HandleErrorContinuation
import app.send.coroutines.ReceiverAddressCheck
import app.send.coroutines.ScopeUpgradeContinuation
import app.send.coroutines.SendAmountCalculator
import app.send.coroutines.SendAccountAsset
import app.send.coroutines.SendScreenState
import app.send.coroutines.SendScreenVo
import app.send.coroutines.UpdateStateJob
import app.settings.AppSettings
import app.support.ErrorHandler
import app.support.InputValidators
import app.support.MoneyFormatter
import app.support.SingleShotObserver
import app.support.ResourceStrings
import app.support.SpanUtils
import app.send.ConfirmationMode
import app.send.RecipientType
import app.send.SendGateway
import app.send.SendRepository
import app.send.coroutines.proceedBlockchainSendDispatch
import app.user.UserRepository
import app.kyc.verification.VerificationUseCase
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.data.db.WalletCoin
import com.xgo.wallet.R
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SendViewModel(
    private val sendGateway: SendGateway,
    private val coinsRepository: CoinsRepository2,
    private val appSettings: AppSettings,
    private val userRepository: UserRepository,
    private val verificationUseCase: VerificationUseCase,
    val analytics: AnalyticsTracker,
    private val sendAccountAsset: SendAccountAsset,
    val featureFlags: FeatureFlags,
    val resources: ResourceStrings,
    val navigationHelper: SendAmountCalculator,
    savedStateHandle: SavedStateHandle,
    errorHandler: ErrorHandler,
) : BaseViewModel(savedStateHandle, errorHandler, true) {

    val navArgs: SendFragmentArgs by NavArgsLazy(SendFragmentArgs::class, NavArgsProvider(this))

    private val currencyCode = navArgs.code

    // Each stored change of the coin (its balance) rebuilds the screen state, as an input change does.
    private val coin: LiveData<WalletCoin?> = coinsRepository.observeWalletCoin(currencyCode).onEach { refreshScreenEvent.emit(Unit) }.asLiveData()

    private val refreshScreenEvent = MutableSharedFlow<Unit>()

    private val walletIdWord = resources.getString(R.string.wallet_id_suffix)

    /**
     * Compiled once and shared by receiver classification and the blockchain address check.
     */
    private val cryptoAddressPattern = resources.getString(R.string.system_crypto_address_regex)
        .let { Pattern.compile(it) }

    /**
     * All input is kept in savedStateHandle so it survives process death; initial values come from
     * the navigation arguments.
     */
    private val sendScreenStateLiveData =
        savedStateHandle.getStateFlow(KEY_SCREEN_STATE, SendScreenState.EMPTY)

    private val addressLiveData =
        savedStateHandle.getStateFlow(KEY_ADDRESS, navArgs.address)

    /**
     * A missing amount argument becomes "", which parses to zero.
     */
    private val amountLiveData =
        savedStateHandle.getStateFlow(KEY_AMOUNT, navArgs.amount ?: "")

    private val paymentIdLiveData =
        savedStateHandle.getStateFlow(KEY_PAYMENT_ID, navArgs.paymentId)

    private val commentLiveData =
        savedStateHandle.getStateFlow(KEY_COMMENT, navArgs.comment)

    private val commentIsValidLiveData =
        savedStateHandle.getStateFlow(KEY_COMMENT_VALID, true)

    /**
     * externalId wins over walletId. A walletId gets walletIdWord appended so it matches
     * isWalletId and is stripped back to the bare id before sending.
     */
    private val receiverIdLiveData =
        savedStateHandle.getStateFlow(
            KEY_RECEIVER_ID, navArgs.externalId
                ?: navArgs.walletId?.let { it + walletIdWord })

    private val isBlockchainTransactionLiveData = savedStateHandle.getStateFlow(KEY_BLOCKCHAIN_MODE, true)
    private val ownAddressSendConfirmedLiveData = savedStateHandle.getStateFlow(KEY_OWN_ADDRESS_SEND_CONFIRMED, false)
    private val includeFeeLiveData = savedStateHandle.getStateFlow(KEY_INCLUDE_FEE, false)
    val sendScreenState: StateFlow<SendScreenVo> = flow {
        val coin = coinsRepository.fetchCoin(currencyCode) ?: return@flow
        val networkName = coin.currencyInfo.familyInfo?.familyName
        val coinId = coin.id
        val networkDescription = coin.currencyInfo.familyInfo?.familyName?.let { name ->
            var networkText: CharSequence = name
            // Only scheme and host of the provider URL are linked; path and query are dropped.
            val uri: Uri? = Uri.parse(sendAccountAsset.account.explorerUrlFor(coin))
            if (uri != null) {
                networkText = SpanUtils.linkify(networkText, uri.scheme + "://" + uri.host)
            }
            sendAccountAsset.asset.formatHighlighted(R.string.send_network_description, coinId, networkText)
        }
        val title = coin.getCurrencyNameOrDefault(sendAccountAsset.asset)
        val requiresPaymentId = coin.currencyInfo.isPayoutIsPaymentId == true
        emit(SendScreenVo(networkName, networkDescription, title, requiresPaymentId))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SendScreenVo.EMPTY)

    val showSendPreloader = MutableStateFlow(false)
    val updateAddress = MutableSharedFlow<Unit>()
    val changeAmountEvent = MutableSharedFlow<Unit>()
    val changeRecipientEvent = MutableSharedFlow<Unit>()
    val navigationChannel = MutableSharedFlow<Pair<Int, Bundle>>()
    val checkDisclaimerAcceptedEvent = MutableSharedFlow<Unit>()

    private val sendEvent = MutableSharedFlow<SendSuccessData>()

    private var updateSendStateJob: Job? = null

    init {
        viewModelScope.launch(exceptionHandler) {
            // Recalculate the screen state once the input has settled
            refreshScreenEvent.debounce(500L).collect {
                updateSendStateJob?.cancel()
                updateSendStateJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                    // The whole state (amounts, fee, balance, send texts and enabled flags) is rebuilt
                    // from the current input and written through savedStateHandle.
                    UpdateStateJob(this@SendViewModel).run()
                }
            }
        }
    }

    /**
     * Only a positive amount is priced by the gateway. For zero or negative amounts the coin's fee
     * string is used, and zero if that is absent or not a number.
     */
    private suspend fun calculateFee(amount: BigDecimal): BigDecimal {
        if (MoneyFormatter.isPositive(amount)) {
            return sendGateway.getFee(currencyCode, amount) ?: BigDecimal.ZERO
        }
        val coin = coinsRepository.fetchCoin(currencyCode)
        return coin?.currencyInfo?.payoutFee?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }

    private suspend fun getRate(): BigDecimal {
        // The coin's own price; zero when it is unknown.
        return coinsRepository.fetchCoin(currencyCode)?.price ?: BigDecimal.ZERO
    }

    private suspend fun checkReceiver() {
        val userInfo = userRepository.getUser()
        val userId = userInfo.id.toString()
        val email = userInfo.email
        val phone = userInfo.phone
        val walletId = userInfo.permalink
        // A null receiver ends the check with no event; surrounding whitespace is ignored in every
        // comparison below.
        val receiverId = receiverIdLiveData.value?.trim() ?: return
        // The receiver must look like an email, a crypto address, a global phone number or, with
        // the flag on, a wallet id. Anything else asks the UI to change the recipient.
        if (!InputValidators.isValidEmail(receiverId) &&
            !cryptoAddressPattern.matcher(receiverId).matches() &&
            !PhoneNumberUtils.isGlobalPhoneNumber(receiverId) &&
            !(InputValidators.isValidUsernameInput(receiverId, walletIdWord) && featureFlags.isPermalinkRequired())
        ) {
            viewModelScope.launch(exceptionHandler) { ReceiverAddressCheck(this@SendViewModel, receiverId).run() }
        } else if (receiverId != userId &&
            !receiverId.equals(email, ignoreCase = true) &&
            receiverId != phone?.number &&
            receiverId.replace(walletIdWord, "", ignoreCase = true) != walletId
        ) {
            viewModelScope.launch(exceptionHandler) { sendInternal() }
        } else {
            // The receiver is the current user
            viewModelScope.launch(exceptionHandler) { changeRecipientEvent.emit(Unit) }
        }
    }

    private suspend fun sendBlockchain() {
        val screenState = sendScreenStateLiveData.value
        val address = addressLiveData.value ?: return
        val summary = screenState.sendBlockchainText?.toString() ?: return
        val amountText = screenState.receiveBlockchainAmount?.toString() ?: return
        val includeFee = includeFeeLiveData.value
        showSendPreloader.emit(true)
        try {
            sendGateway.sendTo(
                address,
                screenState.receiveBlockchainAmountNumber,
                currencyCode,
                ConfirmationMode.Never,
                paymentIdLiveData.value,
                includeFee,
                commentLiveData.value,
            )
            sendAnalyticsEvent(success = true)
        } finally {
            showSendPreloader.value = false
        }
        // The pay amount is the total taken from the balance, the fee included (SendAmountCalculator).
        val amount = screenState.payBlockchainAmountNumber
        showSendResult(currencyCode, MoneyFormatter.format(amount, currencyCode), address, summary, amountText, screenState.feeAmount)
    }

    private suspend fun sendInternal() {
        val screenState = sendScreenStateLiveData.value
        val receiverId = receiverIdLiveData.value?.trim() ?: return
        val summary = screenState.sendOffchainText?.toString() ?: return
        val amountText = screenState.payOffchainAmount?.toString() ?: return
        // The suffix is removed only from the value sent; receiverType is classified from the
        // unstripped text because isWalletId needs walletIdWord.
        val receiver = receiverId.replace(walletIdWord, "", ignoreCase = true)
        val receiverType = recipientTypeOf(receiverId)
        val amount = screenState.payOffchainAmountNumber
        showSendPreloader.emit(true)
        try {
            sendGateway.sendToRecipient(receiver, amount, currencyCode, receiverType, commentLiveData.value)
            sendAnalyticsEvent(success = true)
        } finally {
            showSendPreloader.value = false
        }
        showSendResult(currencyCode, MoneyFormatter.format(amount, currencyCode), receiverId, summary, amountText, screenState.feeInternalAmount)
    }

    // Order matters: an input that is both an email and a phone number is sent as Email, and
    // ExternalId is the fallback.
    private fun recipientTypeOf(receiverId: String) = when {
        InputValidators.isValidEmail(receiverId) -> RecipientType.Email
        PhoneNumberUtils.isGlobalPhoneNumber(receiverId) -> RecipientType.Phone
        InputValidators.isValidUsernameInput(receiverId, walletIdWord) -> RecipientType.WalletId
        else -> RecipientType.ExternalId
    }

    private fun sendAnalyticsEvent(success: Boolean) {
        val screenState = sendScreenStateLiveData.value
        val includeFee = includeFeeLiveData.value
        val isBlockchain = isBlockchainTransactionLiveData.value
        if (isBlockchain) {
            // Same total as the result screen, so analytics and the UI report the same amount: the
            // pay amount already holds the fee when it is not included (SendAmountCalculator).
            val amount = screenState.payBlockchainAmountNumber
            analytics.track("wl_send_flow_send_button_interaction", mapOf(
                "currency" to currencyCode,
                "slider_position" to "Address",
                "success" to success,
                "amount" to amount,
                "is_fee_included" to includeFee,
            ))
        } else {
            val amountText = screenState.payOffchainAmount
            val comment = commentLiveData.value
            val receiverType = receiverIdLiveData.value?.trim()?.let(::recipientTypeOf)
            val type = when (receiverType) {
                RecipientType.Email -> "Email"
                RecipientType.ExternalId -> "External_ID"
                RecipientType.Phone -> "Phone"
                RecipientType.WalletId -> "WalletID"
                else -> null
            }
            analytics.track("wl_send_flow_send_button_interaction", mapOf(
                "currency" to currencyCode,
                "slider_position" to "Email or user ID",
                "success" to success,
                "amount" to amountText,
                "message" to if (comment == null || comment.isBlank()) "Empty" else "Filled",
                "type" to type,
            ))
        }
    }

    /**
     * Every posted error is also tracked as a failed send interaction.
     */
    override fun postError(error: ErrorDetail?, message: String?) {
        super.postError(error, message)
        sendAnalyticsEvent(success = false)
    }

    fun onAddressChanged(address: String?) {
        if (addressLiveData.value != address) {
            savedStateHandle[KEY_ADDRESS] = address
            viewModelScope.launch(exceptionHandler) { refreshScreenEvent.emit(Unit) }
        }
    }

    fun onAmountChanged(amount: String?) {
        if (amountLiveData.value != amount) {
            savedStateHandle[KEY_AMOUNT] = amount
            viewModelScope.launch(exceptionHandler) { refreshScreenEvent.emit(Unit) }
        }
    }

    fun onPaymentIdChanged(paymentId: String?) {
        savedStateHandle[KEY_PAYMENT_ID] = paymentId
    }

    override fun onCreate(lifecycleOwner: LifecycleOwner) {
        analytics.track("wl_send_flow_open", mapOf(
                "currency" to currencyCode,
                "source" to navArgs.source?.value,
        ))
        // Runs once, when the coin first loads: re-writes the current values to the handle and
        // hides the preloader.
        coin.observeForever(SingleShotObserver(coin as LiveData<Any?>) { _ ->
            savedStateHandle[KEY_AMOUNT] = amountLiveData.value
            savedStateHandle[KEY_ADDRESS] = addressLiveData.value
            savedStateHandle[KEY_RECEIVER_ID] = receiverIdLiveData.value
            savedStateHandle[KEY_INCLUDE_FEE] = includeFeeLiveData.value
            savedStateHandle[KEY_PAYMENT_ID] = paymentIdLiveData.value
            savedStateHandle[KEY_SHOW_PRELOADER] = false
            viewModelScope.launch(exceptionHandler) { showSendPreloader.value = false }
        })
    }

    override fun onResume(owner: LifecycleOwner) {
        // The send onboarding flag is cleared before the event, so it is requested at most once.
        if (appSettings.showSendOnboarding2 && featureFlags.isOnline()) {
            appSettings.setShowSendOnboarding(false)
            viewModelScope.launch(exceptionHandler) { checkDisclaimerAcceptedEvent.emit(Unit) }
        }
        // Any preloader left from before the screen was paused is hidden on every resume.
        viewModelScope.launch(exceptionHandler) { showSendPreloader.emit(false) }
    }

    fun onReceiverIdChanged(receiverId: String?) {
        if (receiverIdLiveData.value != receiverId) {
            savedStateHandle[KEY_RECEIVER_ID] = receiverId
            viewModelScope.launch(exceptionHandler) { refreshScreenEvent.emit(Unit) }
        }
    }

    fun send() {
        val coin = coin.value ?: return
        val isSendBlockchain = isBlockchainTransactionLiveData.value
        val amount = if (isSendBlockchain) sendScreenStateLiveData.value.payBlockchainAmountNumber
            else sendScreenStateLiveData.value.payOffchainAmountNumber
        viewModelScope.launch(exceptionHandler) {
            // A null result means no verification is required; otherwise the verification screen
            // opens with the required type.
            val verificationType = verificationUseCase.verifySend(coin.isCrypto, amount)
            if (verificationType == null) {
                if (isSendBlockchain) {
                    // Stops without an event if the coin or its coin field is null at this point.
                    this@SendViewModel.coin.value?.coin ?: return@launch
                    val address = addressLiveData.value?.trim() ?: return@launch
                    // The trimmed address must match the crypto address regex; a mismatch asks the
                    // UI to correct it.
                    if (!cryptoAddressPattern.matcher(address).matches()) {
                        viewModelScope.launch(exceptionHandler) { updateAddress.emit(Unit) }
                    } else {
                        viewModelScope.launch(exceptionHandler) { proceedBlockchainSendDispatch(this@SendViewModel, address, paymentIdLiveData.value, coin.coin, ownAddressSendConfirmedLiveData.value, amount) }
                    }
                } else {
                    // Called inside this coroutine, so it uses the receiver value current when
                    // verification finishes.
                    checkReceiver()
                }
            } else {
                val bundle = VerificationFragmentArgs(verificationType, NavigationSource.SEND_SCREEN).toBundle()
                navigationChannel.emit(R.id.verificationFragment to bundle)
            }
        }
    }

    private suspend fun showSendResult(
        code: String,
        amount: String,
        receiver: String,
        summary: String,
        amountText: String,
        fee: CharSequence?,
    ) {
        sendEvent.emit(SendSuccessData(code, amount, receiver, summary, amountText, fee?.toString().orEmpty()))
    }

    // The names the send screen's helpers (app.send.ui, app.send.coroutines) use for this view
    // model's state: each is the state above, not a copy of it.
    val loadingState: MutableStateFlow<Boolean> get() = showSendPreloader
    val screenState: StateFlow<SendScreenState> get() = sendScreenStateLiveData
    val sendStateFlow: StateFlow<SendScreenVo> get() = sendScreenState
    val refreshTrigger: MutableSharedFlow<Unit> get() = refreshScreenEvent
    val addressTrigger: MutableSharedFlow<Unit> get() = updateAddress
    val coinId: String get() = currencyCode
    val walletCoinLiveData: LiveData<WalletCoin?> get() = coin
    val amountState: StateFlow<String> get() = amountLiveData
    val addressState: StateFlow<String?> get() = addressLiveData
    val paymentIdState: StateFlow<String?> get() = paymentIdLiveData
    val commentState: StateFlow<String?> get() = commentLiveData
    val commentValidState: StateFlow<Boolean> get() = commentIsValidLiveData
    val receiverIdState: StateFlow<String?> get() = receiverIdLiveData
    val includeFeeState: StateFlow<Boolean> get() = includeFeeLiveData

    /**
     * The network fee is charged only for an on-chain send; an internal transfer has none.
     */
    val maxEnabledState: StateFlow<Boolean> get() = isBlockchainTransactionLiveData

    /**
     * String resource of a receiver input error (wrong format, unknown wallet id), for the screen
     * to show.
     */
    val amountTrigger = MutableSharedFlow<Int>()

    /**
     * A ready error text for the receiver fields (a missing payment id).
     */
    val receiverTrigger = MutableSharedFlow<String>()

    /** The coin's price, used to show the fee and amounts in fiat. */
    suspend fun getFeeAmount(): BigDecimal = getRate()

    /** The network fee for sending [amount]. */
    suspend fun getCoinBalance(amount: BigDecimal): BigDecimal = calculateFee(amount)

    /** The internal-transfer path: receiver check, then the transfer. */
    suspend fun requestOffchainSend() = checkReceiver()

    /** The on-chain send of the current address and amount. */
    suspend fun performSend() = sendBlockchain()

    // What the send screen's collectors (app.send.ui) show: each view field follows one input.
    /** Text of the address field. */
    val amount: Flow<String> get() = addressLiveData.map { it.orEmpty() }
    /** Text of the payment id field. */
    val address: Flow<String> get() = paymentIdLiveData.map { it.orEmpty() }
    /** Text of the internal receiver field. */
    val memo: Flow<String> get() = receiverIdLiveData.map { it.orEmpty() }
    /** Text of both amount fields. */
    val note: StateFlow<String> get() = amountLiveData
    val checkedState: StateFlow<Boolean> get() = includeFeeLiveData
    val messageValid: StateFlow<Boolean> get() = commentIsValidLiveData
    /** True while the on-chain tab (tab 0) is the send mode. */
    val offchainSelected: StateFlow<Boolean> get() = isBlockchainTransactionLiveData
    val summary: StateFlow<SendScreenState> get() = sendScreenStateLiveData
    val screenViewObject: StateFlow<SendScreenVo> get() = sendScreenState
    /** The send buttons are redrawn whenever the loading state changes. */
    val buttonsRefresh: StateFlow<Boolean> get() = showSendPreloader
    val errorResId: SharedFlow<Int> get() = amountTrigger
    val addressErrors: SharedFlow<Unit> get() = updateAddress
    val navigation: SharedFlow<Pair<Int, Bundle>> get() = navigationChannel
    /** The send onboarding flag asks the screen to open the send onboarding. */
    val onboardingNavigation: SharedFlow<Unit> get() = checkDisclaimerAcceptedEvent
    /** A finished send, for the result screen. */
    val navigationEvents: SharedFlow<SendSuccessData> get() = sendEvent

    /** The amount field changed from the screen's own sync; recalculated only when it differs. */
    fun estimateFee(amount: String) = onAmountChanged(amount)

    suspend fun commentChanged() = refreshScreenEvent.emit(Unit)

    fun submit() = send()

    /** True while the address (on-chain) tab is selected. */
    val addressSelected: StateFlow<Boolean> get() = isBlockchainTransactionLiveData

    /** The last "max amount" calculation started from the screen. */
    var pendingJob: Job? = null

    /** The word a wallet id carries in the receiver field. */
    val walletIdSuffix: String get() = walletIdWord

    /** An account upgrade (second factor) has started: the send buttons wait. */
    suspend fun scopeUpgrade() = ScopeUpgradeContinuation(this).handleUpgrade()

    /** The upgrade ended; error 1006 keeps the buttons waiting, anything else frees them. */
    suspend fun scopeUpgradeResult(error: ErrorDetail?) = HandleErrorContinuation(this, error).handleError()

    /** The arguments the screen was opened with. */
    @JvmName("requireNavArgs")
    fun getNavArgs(): SendFragmentArgs = navArgs

    /** The gateway as the graph provides it (SendRepository), for the on-chain send's own-address and off-chain checks. */
    val sendRepository: SendRepository get() = sendGateway as SendRepository

    /** The coin source the QR parser reads the coin's payment-id rules from. */
    val coinRepository: CoinsRepository2 get() = coinsRepository

    /** Fills the address (mode 200), payment id (201) or receiver (202) from scanned QR data. */
    suspend fun parseQrCoroutine(qrData: String, mode: Int) = app.send.coroutines.parseQrCoroutine(this, qrData, mode)

    /** Opens the information screen of coin [code] (its network). */
    fun openCoinInfo(code: String) {
        viewModelScope.launch(exceptionHandler) { navigationChannel.emit(R.id.send_coin_info to Bundle().apply { putString("code", code) }) }
    }

    /** The user confirmed sending to an own address (request 12600): the on-chain send goes ahead. */
    fun confirmOwnAddressSend() {
        savedStateHandle[KEY_OWN_ADDRESS_SEND_CONFIRMED] = true
        viewModelScope.launch(exceptionHandler) { performSend() }
    }

    companion object {
        val ADDRESS_PARAMS_REGEX = Regex("^([\\w-:.]+)((?:[$][\\w\\s]+=[\\w\\s]*|=[\\w\\s])+)*$")

        /** A scanned address: group 1 the address, group 2 its "$key=value" parameters. */
        val contactPattern: Regex get() = ADDRESS_PARAMS_REGEX

        private const val KEY_SCREEN_STATE = "KEY_SCREEN_STATE"
        private const val KEY_ADDRESS = "KEY_ADDRESS"
        private const val KEY_AMOUNT = "KEY_AMOUNT"
        private const val KEY_PAYMENT_ID = "KEY_PAYMENT_ID"
        private const val KEY_COMMENT = "KEY_COMMENT"
        private const val KEY_COMMENT_VALID = "KEY_COMMENT_VALID"
        private const val KEY_RECEIVER_ID = "KEY_RECEIVER_ID"
        private const val KEY_BLOCKCHAIN_MODE = "KEY_BLOCKCHAIN_MODE"
        private const val KEY_OWN_ADDRESS_SEND_CONFIRMED = "KEY_OWN_ADDRESS_SEND_CONFIRMED"
        private const val KEY_INCLUDE_FEE = "KEY_INCLUDE_FEE"
        private const val KEY_SHOW_PRELOADER = "KEY_SHOW_PRELOADER"
    }
}
