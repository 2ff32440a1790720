package com.mivetix.wallet.screens.setup2fa

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.mivetix.wallet.databinding.Choose2faItemBinding
import app.setup2fa.OtpItem

class Settings2FAClickBinder(private val fragment: Settings2FAFragment) : (AdapterDelegateViewBindingViewHolder<OtpItem, Choose2faItemBinding>) -> Unit {
    override fun invoke(it: AdapterDelegateViewBindingViewHolder<OtpItem, Choose2faItemBinding>) {
        // The id is read from it.item at click time, so the current item is used when the
        // listener fires.
        it.binding.disable.setOnClickListener { _ ->
            EnableTwoFaAction(it, fragment).invoke()
        }
        it.bind(OtpListBinder(it))
    }
}
