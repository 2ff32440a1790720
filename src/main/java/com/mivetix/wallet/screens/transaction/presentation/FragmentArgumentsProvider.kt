/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException instead of returning
 * null when no arguments were set.
 */
package com.mivetix.wallet.screens.transaction.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
