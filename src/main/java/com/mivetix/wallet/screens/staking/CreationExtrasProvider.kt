/*
 * Supplies creation extras for a lazily built ViewModel. It resolves the lazy owner and uses that
 * owner's default extras when it has them; otherwise, including when the owner is null, it uses
 * CreationExtras.Empty.
 */
package com.mivetix.wallet.screens.staking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val storeOwner: Lazy<ViewModelStoreOwner?>) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = storeOwner.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
