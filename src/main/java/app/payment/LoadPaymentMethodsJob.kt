// Stand-in for the card-checkout SDK's coroutine (the SDK is not served), as a plain suspend
// lambda: while it runs the view model reports loading, and the payment methods it holds are
// handed to the method chooser.
package app.payment

import kotlinx.coroutines.CoroutineScope

class LoadPaymentMethodsJob(
    private val viewModel: PaymentViewModel,
    continuation: kotlin.coroutines.Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isLoading.postValue(true)
        try {
            viewModel.selectionState.postValue(viewModel.paymentMethods.value ?: emptyList<Any>())
        } finally {
            viewModel.isLoading.postValue(false)
        }
    }
}
