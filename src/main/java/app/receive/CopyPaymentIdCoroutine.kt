/*
 * Emits the current item's payment ID and a copied message to the model's copy events; a null item
 * or payment ID emits nothing.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel
import com.xgo.wallet.R

class CopyPaymentIdCoroutine(private val model: ReceiveViewModel) {

  suspend operator fun invoke() {
    model.currentAddress.value?.let { item ->
      item.paymentId?.let { paymentId ->
        model.copyEvents.emit(Triple(model.shareMessage, paymentId, R.string.copied))
      }
    }
  }

}
