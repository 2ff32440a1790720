/*
 * On any failure, even a null throwable, clears the view model's loading flag.
 */
package app.setup2fa

import com.mivetix.wallet.screens.setup2fa.Delete2FAViewModel

class Delete2FADisable2FAErrorHandler(val viewModel: Delete2FAViewModel) : (Throwable?) -> Unit {

  override fun invoke(throwable: Throwable?) {
    viewModel.isLoading.value = false
  }
}
