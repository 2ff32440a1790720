/*
 * Shows the receive address and, when the navigation arguments carry a payment id, a memo as QR
 * images, and lets the user copy and share either one. The fragment reads its arguments, fills the
 * titles and warning text, then asks the view model to build both bitmaps. Two collectors tied to
 * the view lifecycle push each bitmap into its image view once it is ready. The tab layout and
 * warning are shown only when the payment id is present.
 */
package com.mivetix.wallet.screens.receive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.extensions.getCurrencyNameOrDefault
import app.extensions.repeatOnStarted
import app.receive.ReceiveAddressQRFragmentArgs
import app.receive.ReceiveAddressQRFragmentBase
import app.receive.TabSelectionListener
import app.support.ResourceStrings
import com.mivetix.wallet.databinding.ReceiveAddressQrFragmentBinding
import com.xgo.wallet.R
import javax.inject.Inject

class ReceiveAddressQRFragment: ReceiveAddressQRFragmentBase<ReceiveAddressQrFragmentBinding>(){

    @Inject
    lateinit var walletService: ResourceStrings

    /**
     * Supplies the generated binding's inflate function so the base class can build the view
     * binding.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ReceiveAddressQrFragmentBinding =
        ReceiveAddressQrFragmentBinding::inflate

    val viewModel: ReceiveAddressQRViewModel by viewModels()
    private val args: ReceiveAddressQRFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = getBinding()
        // Tabs are only useful when there is a memo to switch to; with a null payment id only the
        // address view is reachable.
        binding.tabLayout.visibility =
        if (args.addressResponse.paymentId!== null) View.VISIBLE else View.GONE
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(binding))
        // Tapping copies the address first, then offers a snackbar action that shares the same
        // string.
        binding.addressQr.setOnClickListener {
            val addressResponse = args.addressResponse
            copyToClipboard(addressResponse.address)
            val onCopyClick = Callback {
                shareWithApp(addressResponse.address)
            }
            showTopSnack(getString(R.string.txId_copied), getString(R.string.txId_share), onClick = onCopyClick)
        }
        binding.memoQr.setOnClickListener {
            val memoResponse = args.addressResponse.paymentId
            // A null or empty payment id is ignored here, so an empty memo is never copied or
            // shared.
            if (!memoResponse.isNullOrEmpty()) {
            copyToClipboard(memoResponse)
            val onCopy = Callback {
                shareWithApp(memoResponse)
            }
            showTopSnack(getString(R.string.txId_copied), getString(R.string.txId_share), onClick = onCopy) }
        }




        val coin = args.walletItem
        val coinName =  coin.getCurrencyNameOrDefault(walletService)
        // Each collector runs while the view is started and stops with it; the flows start at
        // null, so the image stays blank until generation finishes.
        viewLifecycleOwner.repeatOnStarted {
            viewModel.addressQrFlow.collect { binding.addressQrImage.setImageBitmap(it) }
        }
        viewLifecycleOwner.repeatOnStarted {
            viewModel.memoQrFlow.collect { binding.memoQrImage.setImageBitmap(it) }
        }
        // When fullName is null the title becomes empty rather than a template missing its
        // argument.
        binding.addressTitle.text = args.walletItem.currencyInfo.fullName?.let{getString(R.string.receive_qr_address_title, it) }.orEmpty()
        binding.memoTitle.text =  args.walletItem.currencyInfo.fullName?.let{getString(R.string.receive_qr_payment_id_title, it, coinName) }.orEmpty()
        binding.paymentIdWarning.visibility = if (args.addressResponse.paymentId !== null) View.VISIBLE else View.GONE
        binding.paymentIdWarning.text = getString(R.string.receive_qr_payment_id_warning, coinName, coin.id)
        // Labels the tab at index 1 with the coin name; getTabAt returns null if the layout has
        // fewer tabs, and then nothing is set.
        binding.tabLayout.getTabAt(1)?.text = coinName
        // Runs after the collectors are set up, but because the flows are StateFlows, a bitmap
        // published before collection starts is still delivered.
        viewModel.generateAddressQR()
        viewModel.generateMemoQR()

    }




    companion object {
        /** Read by ActionClickListener (type 5) before it copies the QR code; no other use. */
        const val DEFAULT_OFFSET = 0
    }
}
