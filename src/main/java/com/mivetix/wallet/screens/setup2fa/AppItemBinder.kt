/*
 * Binds one app entry into a list row. It loads the icon and label through the holder context's
 * PackageManager, and the open button passes this holder to the fragment's openApp.
 */
package com.mivetix.wallet.screens.setup2fa

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import app.databinding.SetupAppItemBinding

class AppItemBinder(
    private val itemHolder: AdapterDelegateViewBindingViewHolder<ResolveInfo, SetupAppItemBinding>,
    private val fragment: Setup2FACodeFragment
) : (List<Any?>) -> Unit {

    override fun invoke(pss: List<Any?>) {
        val pm: PackageManager = itemHolder.context.packageManager
        itemHolder.binding.iconImage.setImageDrawable(itemHolder.item.loadIcon(pm))
        itemHolder.binding.name.text = itemHolder.item.loadLabel(pm)
        // The listener captures the holder, not the item, so openApp reads the item bound at click
        // time.
        itemHolder.binding.open.setOnClickListener { fragment.openApp(itemHolder) }
    }
}
