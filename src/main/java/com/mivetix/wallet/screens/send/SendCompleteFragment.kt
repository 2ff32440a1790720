/*
 * Fills the send-complete bottom sheet from SendCompleteViewModel once its view exists: it shows
 * the coin icon, amount, address, fee and received texts, and the secured badge, and wires a close
 * button that dismisses the sheet.
 */
package com.mivetix.wallet.screens.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SendCompleteBinding
import app.send.ui.SendCompleteFragmentBase
import app.support.CoinIconLoader
import com.xgo.wallet.R

/** Bottom sheet shown once a send has gone through. */
class SendCompleteFragment : SendCompleteFragmentBase<SendCompleteBinding>() {

    /**
     * No value is set here, so it must be assigned before onViewCreated, or the icon line throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: CoinIconLoader

    val viewModel: SendCompleteViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> SendCompleteBinding =
        SendCompleteBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().apply {
            imageLoader.showCoinIcon(viewModel.code, icon)
            // Each figure comes formatted with its code (SendSuccessData).
            amount.text = viewModel.amount
            address.text = viewModel.address
            // Fee and received go into format strings, while amount and address are shown as they
            // are; an empty value leaves only the template text.
            fee.text = getString(R.string.send_complete_fee, viewModel.fee)
            received.text = getString(R.string.send_complete_received, viewModel.received)
            // GONE rather than INVISIBLE, so the badge takes no space when the send was not
            // secured.
            secured.visibility = if (viewModel.isSecured) View.VISIBLE else View.GONE
            close.setOnClickListener { dismiss() }
        }
    }
}
