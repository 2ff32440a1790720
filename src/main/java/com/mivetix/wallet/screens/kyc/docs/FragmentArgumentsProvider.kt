/*
 * Supplies a fragment's arguments Bundle on demand, and throws IllegalStateException when the
 * fragment has none.
 */
package com.mivetix.wallet.screens.kyc.docs

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = checkNotNull(fragment.arguments) {
        "Fragment $fragment has null arguments"
    }

}
