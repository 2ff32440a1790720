/*
 * Chooses the ViewModel factory. It uses the lazy owner's default factory when the owner provides
 * one; otherwise, including when the owner is null, it falls back to the fragment's own default
 * factory. In StakingFragment, both paths resolve to the same fragment.
 */
package com.mivetix.wallet.screens.staking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val storeOwner: Lazy<ViewModelStoreOwner?>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = storeOwner.value
        val factoryPromise = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
        return factoryPromise
    }
}
