/*
 * Applies each emitted SendScreenVo to the send screen. It sets the title and header through
 * setTextOrHide, hides the back icon, and updates the payment-id views, label and hint. Finally it
 * asks the fragment to refresh its payment-id fields.
 */
package app.send.ui

import android.view.View
import app.databinding.SendFragmentBinding
import app.extensions.setTextOrHide
import app.send.coroutines.SendScreenVo
import app.support.forEachView
import com.mivetix.wallet.screens.send.SendFragment
import com.xgo.wallet.R
import kotlinx.coroutines.flow.FlowCollector

internal class ScreenViewObjectCollector(
    private val binding: SendFragmentBinding,
    private val fragment: SendFragment
) : FlowCollector<SendScreenVo> {
    override suspend fun emit(value: SendScreenVo) {
        binding.titleText.setTextOrHide(value.networkName)
        binding.headerText.setTextOrHide(value.networkDescription)
        binding.backIcon.visibility = View.GONE
        // The same PaymentIdAvailableLambda, built from paymentIdAvailable, is applied to the
        // input layout, label and QR icon, so the three views change together.
        arrayOf<View>(binding.addressInputLayout, binding.addressLabel, binding.qrIcon)
            .forEachView(PaymentIdAvailableLambda(value.paymentIdAvailable))
        binding.addressLabel.text =
            fragment.getString(R.string.send_payment_id_description, value.cryptoPaymentIdHint)
        binding.addressInputLayout.hint = value.cryptoPaymentIdHint
        // Called after the label, hint and visibility above have been set for this emission.
        fragment.refreshPaymentIdFields()
    }
}
