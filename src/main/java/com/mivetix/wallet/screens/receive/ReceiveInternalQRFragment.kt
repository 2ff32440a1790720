/*
 * Shows a disclaimer and a QR image for the wallet item passed in the navigation args. The
 * fragment formats the disclaimer once and routes qrImage clicks through a ClickRouter. It
 * collects the view model's qrBitmap flow while the view is started, and it launches the encoding
 * that fills that flow.
 */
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
import app.extensions.repeatOnStarted
import kotlinx.coroutines.launch
import app.observers3.ClickRouter
import app.receive.ReceiveInternalQRFragmentArgs
import app.receive.ReceiveInternalQRFragmentBase
import timber.log.Timber

/**
 * Receive QR Info Screen
 */
class ReceiveInternalQRFragment : ReceiveInternalQRFragmentBase<ReceiveInternalQrFragmentBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ReceiveInternalQrFragmentBinding =
        ReceiveInternalQrFragmentBinding::inflate

    val qrViewModel: ReceiveInternalQRViewModel by viewModels()

    private val args: ReceiveInternalQRFragmentArgs by navArgs()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        val string = getString(R.string.broker)
        val symbol = args.walletItem.currencyInfo.id
        // If formatting the disclaimer throws, the error goes to Timber.e and the disclaimer is
        // left empty.
        val r = runCatching {
            getString(R.string.receive_internal_qr_disclaimer, symbol, string)
        }
        r.onFailure {
            Timber.e(it)
        }

        val message = r.getOrNull() ?: ""
        getBinding().disclaimer.text = message

        getBinding().qrImage.setOnClickListener(ClickRouter(this, 9))

        // This collection is set up before the encode is launched. Because qrBitmap is a
        // StateFlow, the bitmap is delivered whenever it arrives. The initial null value clears
        // the image.
        viewLifecycleOwner.repeatOnStarted {
            qrViewModel.qrBitmap.collect { getBinding().qrImage.setImageBitmap(it) }
        }

        val model = qrViewModel
        // The encode runs in viewModelScope, and failures go to the view model's exceptionHandler.
        // The QR size is passed twice. Each call to onViewCreated starts another encode.
        model.viewModelScope.launch(model.exceptionHandler) {
            model.qrBitmap.value = model.repository.encodeQrBitmap(model.args.link, model.client, model.client, model.hints)
        }
    }
}
