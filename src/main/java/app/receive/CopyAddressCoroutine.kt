/*
 * Emits the current address, with the currency and a copied message, to the model's copy events;
 * nothing is emitted when the item or its address is null.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel
import com.xgo.wallet.R

class CopyAddressCoroutine(private val model: ReceiveViewModel) {

  suspend operator fun invoke() {
    model.currentAddress.value?.let { item ->
      item.address?.let { address ->
        model.copyEvents.emit(Triple(model.currency, address, R.string.copied))
      }
    }
  }


}
