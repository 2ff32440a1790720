/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it are shared
 * activity-wide and outlive the fragment.
 */
package com.mivetix.wallet.screens.transaction.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreSupplier(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
