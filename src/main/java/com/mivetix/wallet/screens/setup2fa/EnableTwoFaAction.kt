/*
 * Click action for a 2FA list row: it swaps the row's button for a spinner, then sends the row's
 * entry id to the fragment's view model.
 */
package com.mivetix.wallet.screens.setup2fa

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.View
import com.mivetix.wallet.databinding.Choose2faItemBinding
import app.setup2fa.OtpItem

class EnableTwoFaAction(private val binding: AdapterDelegateViewBindingViewHolder<OtpItem, Choose2faItemBinding>, private val fragment: Settings2FAFragment) : () -> Unit {
    override fun invoke() {
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift.
        binding.binding.disable.visibility = View.INVISIBLE
        binding.binding.progress.visibility = View.VISIBLE
        val vm = fragment.viewModel
        val id = binding.item.info.id
        vm.enable2fa(id)
    }
}
