/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner. A null result throws
 * NullPointerException; any other non-owner throws ClassCastException.
 */
package com.mivetix.wallet.screens.staking

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProvider: () -> Any?) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
