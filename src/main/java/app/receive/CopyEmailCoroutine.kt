/*
 * Emits the user's email, with the currency and a copied message, to the model's copy events; a
 * null email emits nothing.
 */
package app.receive

import com.mivetix.wallet.screens.receive.ReceiveViewModel
import com.xgo.wallet.R

class CopyEmailCoroutine(private val model: ReceiveViewModel) {

  suspend operator fun invoke() {
    model.userEmail.value?.let { userEmail ->
      model.copyEvents.emit(Triple(model.currency, userEmail, R.string.copied))
    }
  }

}
