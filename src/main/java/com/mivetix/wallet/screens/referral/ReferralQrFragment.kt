/*
 * Shows the referral QR image. It reads the bitmap held by the activity-scoped ReferralViewModel
 * and wraps it in a drawable for the image view.
 */
package com.mivetix.wallet.screens.referral

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.referral.ui.ReferralQrBindingFragment
import com.mivetix.wallet.databinding.ReferralQrFragmentBinding

class ReferralQrFragment : ReferralQrBindingFragment<ReferralQrFragmentBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ReferralQrFragmentBinding =
        ReferralQrFragmentBinding::inflate

    /**
     * The same instance that ReferralFragment uses, because both take it from the activity.
     */
    private val viewModel: ReferralViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When qrBitmap is null nothing is set, and the image view keeps whatever the layout gives
        // it.
        viewModel.qrBitmap?.let { bitmap ->
            binding.qrImage.setImageDrawable(BitmapDrawable(requireContext().resources, bitmap))
        }
    }
}
