/*
 * Collects the view model's screen state and writes each ReceiveScreenVo into the fragment's bound
 * views. The collect call suspends for as long as the flow keeps running. Each emission sets every
 * view listed below, so a later state fully replaces what an earlier one showed.
 */
package app.receive

import android.view.View
import app.extensions.setTextOrHide
import com.mivetix.wallet.screens.receive.ReceiveFragment
import kotlinx.coroutines.flow.FlowCollector

class ObserveScreenViewObjectCoroutine(private val fragment: ReceiveFragment) {

  suspend operator fun invoke() {
    fragment.viewModel.screenState.collect(object : FlowCollector<ReceiveScreenVo> {
      override suspend fun emit(screenVo: ReceiveScreenVo) {
        fragment.binding.networkNameView.setTextOrHide(screenVo.networkName)
        fragment.binding.networkDescriptionView.setTextOrHide(screenVo.networkDescription)
        // Any emitted state ends loading, and the loading view stays hidden for later emissions.
        fragment.binding.loadingView.visibility = View.GONE
        fragment.binding.paymentIdTitleView.text = screenVo.paymentIdTitle
        fragment.binding.paymentIdWarningView.text = screenVo.paymentIdWarning
        fragment.binding.paymentIdContainer.visibility = if (screenVo.paymentIdAvailable) View.VISIBLE else View.GONE
        fragment.binding.addressView.title = screenVo.addressTitle
        fragment.binding.addressView.blurEnabled = screenVo.isShouldBlurAddress
        // A blurred address cannot be copied, so the copy button is disabled along with the blur.
        fragment.binding.copyAddressButton.isEnabled = !screenVo.isShouldBlurAddress
        // The copy button and the QR view are exclusive: exactly one of them is visible for any
        // state.
        fragment.binding.copyAddressButton.visibility = if (!screenVo.isShowQrAddress) View.VISIBLE else View.GONE
        fragment.binding.qrCodeView.visibility = if (screenVo.isShowQrAddress) View.VISIBLE else View.GONE
      }

    })
  }
}
