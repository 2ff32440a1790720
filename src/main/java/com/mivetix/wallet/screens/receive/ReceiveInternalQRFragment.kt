package com.mivetix.wallet.screens.receive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.ReceiveInternalQrFragmentBinding
import com.xgo.wallet.R
import extensions.repeatOnStarted
import kotlinx.coroutines.launch
import app.observers3.ClickRouter
import app.receive.ReceiveInternalQRFragmentArgs
import app.receive.ReceiveInternalQRFragmentBase
import ss.a_2

/**
 * Receive QR Info Screen
 */
class ReceiveInternalQRFragment : ReceiveInternalQRFragmentBase<ReceiveInternalQrFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ReceiveInternalQrFragmentBinding =
        ReceiveInternalQrFragmentBinding::inflate

    private val viewModel: ReceiveInternalQRViewModel by viewModels()

    private val args: ReceiveInternalQRFragmentArgs by navArgs()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val string = getString(R.string.broker)
        val symbol = args.coin.currencyInfo.symbol
        // If formatting the disclaimer throws, the error goes to a_2.a.d and the disclaimer is
        // left empty.
        val r = runCatching {
            getString(R.string.receive_internal_qr_disclaimer, symbol, string)
        }
        r.onFailure {
            a_2.a.d(it)
        }

        val message = r.getOrNull() ?: ""
        binding.disclaimer.text = message

        binding.qrImage.setOnClickListener(ClickRouter(this, 9))

        viewLifecycleOwner.repeatOnStarted {
            // The initial null value clears the image until a bitmap arrives.
            viewModel.qrImageState.collect { binding.qrImage.setImageBitmap(it) }
        }

        val model = viewModel
        // This runs in viewModelScope, so it outlives the view, and failures go to the model's
        // exceptionHandler. Each onViewCreated starts a new generation.
        model.viewModelScope.launch(model.exceptionHandler) {
            model.qrImageState.value = model.repository.generate(model.args, model.client, model.hints)
        }
    }
}
