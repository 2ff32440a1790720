/*
 * Shows the two-factor QR code in a dialog. It reads the same activity-scoped view model as the
 * setup fragment, so a code produced during setup appears here. The image view is made square
 * after layout and redrawn whenever the code changes.
 */
package com.mivetix.wallet.screens.setup2fa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.createViewModelLazy
import databinding.Qr2faBinding
import app.setup2fa.Setup2FAQRHiltBase

class Setup2FAQRDialog : Setup2FAQRHiltBase<Qr2faBinding>() {

    private val viewModelLazy = createViewModelLazy(
        Setup2FAViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> Qr2faBinding =
        Qr2faBinding::inflate

    override fun onStart() {
        super.onStart()
        // Keeps the QR code out of screenshots and the recent-apps preview
        dialog?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated( view, savedInstanceState )

        getBinding().okay.setOnClickListener { dismiss() }

        // Posting waits until layout has run, when the width is known; the height is then set
        // equal to it, so a view 600px wide becomes 600px tall.
        getBinding().qr.post {
            getBinding().qr.layoutParams = getBinding().qr.layoutParams.apply { height = getBinding().qr.width }
        }

        // A null code clears the image, and requestLayout remeasures the view after the bitmap
        // changes.
        viewModel.qrCode.observe( viewLifecycleOwner ) {
            getBinding().qrImage.setImageBitmap(it)
            view.requestLayout()
        }

    }

    val viewModel: Setup2FAViewModel get() = viewModelLazy.value

}
