/*
 * Returns the host activity's default ViewModel factory when invoked; requireActivity throws if
 * the fragment has no activity.
 */
package com.mivetix.wallet.screens.transaction.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactorySupplier(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
