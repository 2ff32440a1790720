/*
 * Resolves the view model's last input through runWithRetry, then posts the returned value to
 * inputText.
 */
package app.observers3

import app.support.runWithRetry
import com.mivetix.wallet.screens.buy.TransferInputsViewModel

class TransferChangeObserver(
  private val viewModel: TransferInputsViewModel,
) {

  suspend fun observe() {
    runWithRetry {
      viewModel.resolveInput(viewModel.lastValue)
    }.also {
      viewModel.inputText.postValue(it)
    }
  }
}
