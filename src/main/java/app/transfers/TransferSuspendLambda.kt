/*
 * Parses both amount fields and, chosen by transfer mode, launches either a swap coroutine or a
 * create-order coroutine on the view model's scope and dispatcher. The BUY path needs a selected
 * provider, method and from coin, is guarded by the inFlight flag, and has CreateOrderErrorHandler
 * attached on completion.
 */
package app.transfers

import android.text.Editable
import androidx.lifecycle.viewModelScope
import app.observers3.AmountTextWatcher
import com.mivetix.wallet.screens.transfers.TransfersViewModel
import kotlinx.coroutines.launch

/**
 * Launches a transaction flow depending on the transfer mode.
 */
fun TransfersViewModel.transferSuspendLambda(
    fromText: Editable,
    toText: Editable,
    model: TransfersViewModel,
) {
    // Both texts are parsed up front, though only the BUY path uses toAmount.
    val fromAmount = AmountTextWatcher.parser.parse(fromText)
    val toAmount = AmountTextWatcher.parser.parse(toText)

    // Modes other than SWAP and BUY, and a null mode, launch nothing.
    when (transferMode.value) {
        TransferMode.SWAP -> {
            val coroutine = SwapCoroutine(model, fromAmount)

            // Launch the swap coroutine
            viewModelScope.launch(
                dispatcher,
                block = coroutine,
            )
        }

        // If the provider id, method id or from coin is null, the call ends with no order and
        // inFlight unchanged.
        TransferMode.BUY -> {
            val providerId = selectedProvider.value
                ?.providerId
                ?: return

            val methodType = model.selectedMethod.value?.id ?: return
            val from = model.fromCoin.value ?: return

            // Don't fire multiple payment requests when one is ongoing
            if (inFlight.value != true) {
                inFlight.postValue(true)

                // The completion handler runs when the order coroutine ends, whether it succeeds,
                // fails or is cancelled.
                viewModelScope.launch(
                    dispatcher,
                    block = CreateOrderCoroutine(
                        model,
                        from,
                        methodType,
                        providerId,
                        fromAmount,
                        toAmount,
                    ),
                )
                    .invokeOnCompletion(
                        CreateOrderErrorHandler(model),
                    )
            }
        }

        else -> {}
    }
}
