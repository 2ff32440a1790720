/*
 * Runs one of four coroutine bodies picked by variant and treats receiver as a collector or a
 * scope as each branch needs. Variant 0 posts the captured JSON body to create a PayPal order,
 * then posts either the approval URL or the error to the view model's LiveData. Variant 1 emits a
 * list of card validation errors. Variant 2 emits items read from a cached file. Any other variant
 * collects the state holder's flow and runs PayPalPaymentFlow for each value.
 */
package app.payment

import date.ExpiryDate
import expiry.ExpiryValidator
import inputs.InputElementType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import model.PaymentMethodType
import org.json.JSONArray
import org.json.JSONObject
import validation.ValidationError

class CapturePayPalTokenSuspendLambda private constructor(
    private val variant: Int,
    private val owner: Any?,
    private val captured: Any?,
) : suspend (Any?) -> Unit {

    /**
     * Leaves owner null; variants 1 and 2 and the default branch read only captured and receiver.
     */
    constructor(captured: Any?, variant: Int) : this(variant, null, captured)

    /**
     * Fixes variant 0, the only branch that reads owner.
     */
    constructor(viewModel: PayPalViewModel, body: JSONObject) : this(0, viewModel, body)

    override suspend fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val result = (owner as PayPalViewModel).api.post(
                    "/paypal/orders/create",
                    PaymentMethodType.PAYPAL,
                    captured as JSONObject,
                )
                // Results that are neither ApiSuccess nor ApiFailure are ignored, so neither
                // LiveData is updated.
                if (result is ApiSuccess) {
                    // getString throws JSONException if the response has no approvalUrl.
                    val approvalUrl = (result.data as JSONObject).getString("approvalUrl")
                    (owner as PayPalViewModel)._onSuccess.postValue(approvalUrl)
                } else if (result is ApiFailure) {
                    (owner as PayPalViewModel)._onError.postValue(result.error)
                }
            }
            1 -> {
                val collector = receiver as FlowCollector<Any?>
                val cardNumber = CardNumber("", false)
                // Emptiness is checked before validity, so an empty number gets the "can not be
                // empty" message and not "not valid".
                val cardNumberError = if (cardNumber.isEmpty()) {
                    ValidationError(
                        "invalid-card-number",
                        "Card number can not be empty.",
                        InputElementType.CARD_NUMBER,
                    )
                } else if (!cardNumber.isValid()) {
                    ValidationError(
                        "invalid-card-number",
                        "Card number is not valid",
                        InputElementType.CARD_NUMBER,
                    )
                } else {
                    null
                }
                val expiryError = ExpiryValidator(10).validate(ExpiryDate(null, null))
                // filterNotNull removes the checks that passed, so the emitted list holds zero to
                // two errors; an empty list means both checks succeeded.
                val errors = listOf(cardNumberError, expiryError, null).filterNotNull()
                collector.emit(errors)
            }
            2 -> {
                val collector = receiver as FlowCollector<Any?>
                val store = captured as CachedListStore
                // useLines closes the file after reading. A blank file emits nothing and leaves
                // the store untouched.
                val text = store.fileProvider.getFile().useLines { it.joinToString() }
                if (text.isNotBlank()) {
                    // An unreadable cache is replaced by an empty one.
                    try {
                        val items = JSONArray(text).asSequence().map(CachedItemMapper).toList()
                        collector.emit(items)
                    } catch (e: Exception) {
                        store.save(emptyList())
                    }
                }
            }
            else -> {
                // The scope is passed on to PayPalPaymentFlow, which hands it to
                // CheckoutMethodsCombiner.
                val scope = receiver as CoroutineScope
                val handler = captured as PaymentMethodSelectionHandler
                val stateHolder = handler.stateHolder
                val hideProviders = handler.config.settings.hideProviders
                // transformLatest cancels the running PayPalPaymentFlow whenever the source emits
                // again. Collection into IgnoringCollector suspends until the flow completes or
                // the scope is cancelled.
                stateHolder.source.observe(hideProviders)
                    .flowOn(stateHolder.dispatcher)
                    .catch(FlowErrorHandler(stateHolder, 1))
                    .transformLatest(PayPalPaymentFlow(captured as PaymentMethodSelectionHandler, scope))
                    .collect(IgnoringCollector)
            }
        }
    }
}
