/*
 * Sets a 2FA row's views from its OtpItem. While inProgress, the spinner shows and the button
 * hides; a status view shows for entries that are not active.
 */
package com.mivetix.wallet.screens.setup2fa

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.mivetix.wallet.databinding.Choose2faItemBinding
import app.setup2fa.OtpItem

class OtpListBinder(private val binding: AdapterDelegateViewBindingViewHolder<OtpItem, Choose2faItemBinding>) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        binding.binding.disable.isInvisible = binding.item.inProgress
        binding.binding.progress.isVisible = binding.item.inProgress
        binding.binding.name.text = binding.item.info.name
        // Reads as (status == "active") == false, so any value other than "active" shows the
        // status view.
        binding.binding.status.isVisible = binding.item.info.status == "active" == false
    }

}
