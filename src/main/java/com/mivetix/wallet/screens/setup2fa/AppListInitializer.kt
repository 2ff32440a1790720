/*
 * Sets up each holder the adapter delegate creates. It registers an AppItemBinder, which runs
 * again with the then-current item whenever that holder is bound.
 */
package com.mivetix.wallet.screens.setup2fa

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.content.pm.ResolveInfo
import app.databinding.SetupAppItemBinding

class AppListInitializer(private val fragment: Setup2FACodeFragment) :
    (AdapterDelegateViewBindingViewHolder<ResolveInfo, SetupAppItemBinding>) -> Unit {

    override fun invoke(itemHolder: AdapterDelegateViewBindingViewHolder<ResolveInfo, SetupAppItemBinding>) {
        itemHolder.bind(
            AppItemBinder(itemHolder, fragment)
        )
    }

}
