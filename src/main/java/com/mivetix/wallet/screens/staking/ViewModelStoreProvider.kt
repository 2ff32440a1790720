/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on first call. A null owner throws
 * NullPointerException through the !! check.
 */
package com.mivetix.wallet.screens.staking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val storeOwner: Lazy<ViewModelStoreOwner?>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = storeOwner.value!!.viewModelStore
}
