package com.mivetix.wallet.screens.transfers

import androidx.core.content.ContextCompat
import api.dto.PaymentMethod
import api.dto.CoinMetadata
import app.observers3.AmountTextWatcher
import com.mivetix.wallet.data.response.PaymentProvider
import com.mivetix.wallet.utils.views.KeyboardView
import api.dto.SupportedSourceItem
import api.dto.SupportedTargetItem
import api.dto.SwapAmountResponse
import api.dto.SwapRateResponse
import api.dto.TransactionLimitsItem
import app.config.FeatureFlags
import androidx.lifecycle.LiveData
import app.kyc.model.KycInfo
import app.kyc.model.KycLevel
import app.kyc.verification.VerificationUseCase
import app.kyc2.KycDataSource
import app.settings.AppSettings
import app.support.ResourceStrings
import app.swap2.SwapInteractor
import app.wallet.coins.CoinsRepository2
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.kyc.KycUser
import com.mivetix.wallet.screens.kyc.verification.VerificationDialogType
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem
import java.math.BigDecimal
import retrofit2.HttpException

// The names TransfersViewModel uses for members the data classes have under other names.

/** The amount range of a swap pair for [type]. */
suspend fun SwapInteractor.getSwapLimits(from: String, to: String, type: SwapTypeItem?): SwapAmountResponse? =
    getQuote(from, to, type)

/** The rate and target amount of swapping [amount] of [from] into [to]. */
suspend fun SwapInteractor.getSwapRate(from: String, to: String, amount: BigDecimal?, type: SwapTypeItem?): SwapRateResponse? =
    getSwapEstimate(from, to, amount, type)

val SwapAmountResponse.min: String? get() = minAmountFrom
val SwapAmountResponse.max: String? get() = maxAmountFrom
val SwapRateResponse.toAmount: String? get() = amountTo

/** The fiat currency last chosen on the buy screen (USD until one is saved). */
fun AppSettings.getFiatCurrency(): String = buySource2

fun AppSettings.setFiatCurrency(code: String) = setBuySource(code)

fun KycDataSource.getKycStatus(): KycLevel? = currentState()

/** The user's KYC data (with the files) as the KYC repository holds it. */
fun KycDataSource.observeUser(): LiveData<KycInfo?> = observeKycInfo()

val KycInfo.kycUser: KycUser get() = user

suspend fun CoinsRepository2.getCoins(): List<Coin> = getAllCoins().orEmpty()

/** The dialog a buy needs before it may go on, or null. */
suspend fun VerificationUseCase.getVerificationDialogType(): VerificationDialogType? = verifyBuy()

fun ResourceStrings.formatString(resId: Int, vararg args: Any?): String = context.getString(resId, *args)

fun ResourceStrings.getColor(resId: Int): Int = ContextCompat.getColor(context, resId)

/** Without the billing-address flow a buy needs no verified address. */
fun FeatureFlags.isAddressVerificationOptional(): Boolean = !isUseFlowWithBillingAddress

val HttpException.code: Int get() = code()

val PaymentMethod.fiatCurrencies: List<SupportedSourceItem>? get() = supportedSource
val PaymentMethod.cryptoCurrencies: List<SupportedTargetItem>? get() = supportedTarget
val PaymentMethod.limits: List<TransactionLimitsItem>? get() = transactionLimits
val TransactionLimitsItem.from: String? get() = sourceCode
val TransactionLimitsItem.to: String? get() = targetCode
val SupportedSourceItem.name: String? get() = displayName

// The names the screen's small lambdas use for TransfersViewModel members.

/** The source currency side. */
val TransfersViewModel.fromCoinIdLive get() = fromCurrency

/** The target currency side. */
val TransfersViewModel.toCoinIdLive get() = toCurrency

/** Pair changes pass only in swap mode. */
fun TransfersViewModel.isAvailable(): Boolean = isSwap()

/** Asks for a new rate. */
fun TransfersViewModel.refresh() = requestRateUpdate()

// The names TransfersFragment reads.

val TransfersViewModel.sourceCurrencyCode get() = fromCurrency
val TransfersViewModel.targetCurrencyCode get() = toCurrency
/** The swap pair's amount range. */
val TransfersViewModel.walletLimits get() = amountLimits
val TransfersViewModel.limitsText get() = amountError
val TransfersViewModel.loading get() = isRateLoading
/** The keypad shows progress while a request runs. */
val TransfersViewModel.progress: LiveData<Boolean> get() = requestInProgress
val TransfersViewModel.defaultPaymentMethod get() = selectedMethod
val TransfersViewModel.paymentMethod get() = selectedMethod
val TransfersViewModel.rateInfo get() = rate
val TransfersViewModel.selectedCoin get() = coinSelectionFlow

/** True in buy mode: the typed source is fiat (two decimals) and the crypto amount is the fiat divided by the rate. */
fun TransfersViewModel.isLoading(): Boolean = isBuy()

val PaymentMethod?.displayName: String? get() = this?.name
/** The method's logo URL, else its type's drawable. */
val PaymentMethod?.icon: Any? get() = this?.logoURL ?: this?.findMethodType()?.icon
val PaymentProvider?.name: String? get() = this?.providerName
val PaymentProvider?.icon: Any? get() = this?.getProviderInfo()?.icon
/** The limits of all the provider's methods. */
val PaymentProvider?.limits: List<TransactionLimitsItem>? get() = this?.methods?.flatMap { it.transactionLimits.orEmpty() }
val TransactionLimitsItem.sourceCurrency: String? get() = sourceCode
val TransactionLimitsItem.targetCurrency: String? get() = targetCode
val String?.usdRate: String get() = orEmpty()
/** The number of decimals a coin's amounts are shown with. */
val CoinMetadata.decimals: Int? get() = precisionTransfer

fun AmountTextWatcher.Companion.parse(text: CharSequence?): BigDecimal = parser.parse(text)

fun KeyboardView.showProgress(visible: Boolean) = setLoadingState(visible)

fun KeyboardView.setActionButtonListener(listener: () -> Unit) {
    actionButtonListener = listener
}

// The names of the buy preselection's last step (as preselectBuyCoins ends).

fun TransfersViewModel.clearSelection() = resetState()

fun TransfersViewModel.updateSwapState() = updatePaymentProviders()

val TransfersViewModel.selectionLive get() = selectedMethod
