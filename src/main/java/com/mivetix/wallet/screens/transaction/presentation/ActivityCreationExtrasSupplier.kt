/*
 * Returns the host activity's default ViewModel creation extras; requireActivity throws if the
 * fragment has no activity.
 */
package com.mivetix.wallet.screens.transaction.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSupplier(private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
