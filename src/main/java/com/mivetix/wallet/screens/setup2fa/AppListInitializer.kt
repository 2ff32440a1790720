package com.mivetix.wallet.screens.setup2fa

import adapters.ItemHolder
import android.content.pm.ResolveInfo
import app.databinding.SetupAppItemBinding

/**
 * Registers a bind callback tied to each holder, so every row's button reports its own holder.
 */
class AppListInitializer(private val fragment: Setup2FACodeFragment) :
    (ItemHolder<ResolveInfo, SetupAppItemBinding>) -> Unit {

    override fun invoke(itemHolder: ItemHolder<ResolveInfo, SetupAppItemBinding>) {
        itemHolder.onBind(
            AppItemBinder(itemHolder, fragment)
        )
    }

}
