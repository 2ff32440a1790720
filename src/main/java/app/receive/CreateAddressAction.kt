/*
 * Click callback that starts address creation in the view model's scope, then shows the progress
 * indicator and hides the QR code.
 */
package app.receive

import android.view.View
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.launch

internal class CreateAddressAction(
  private val fragment: ReceiveFragment
) : Function0<Unit> {
  public override fun invoke() {
    val model = fragment.viewModel
    model.viewModelScope.launch(model.exceptionHandler) {
        createAddressCoroutine(model)
    }
    // The launch does not wait, so these visibility changes happen at once, before the new address
    // exists. INVISIBLE keeps the QR code's layout space.
    val binding = fragment.binding
    binding.progress.setVisibility(View.VISIBLE)
    binding.qrCode.setVisibility(View.INVISIBLE)
  }
}
