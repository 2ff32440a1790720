package app.payment

import action.PaymentMethodAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/** Runs [action] through the view model's interactor and hands each result to [callback]. */
internal fun executePaymentMethodAction(
    viewModel: PaymentMethodViewModel,
    action: PaymentMethodAction,
    callback: (Any?) -> Unit,
    notifyResult: Boolean
): suspend CoroutineScope.() -> Unit = {
    viewModel.interactor.execute(action)
        .onStart(actionStarted(viewModel))
        .onCompletion(actionCompleted(viewModel, callback))
        .collect(ActionResultCollector(notifyResult, viewModel, callback))
}
