/*
 * Inflates one 2FA list row's binding as a function object. It passes false, so the row is not
 * attached here and the caller adds it.
 */
package com.mivetix.wallet.screens.setup2fa

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivetix.wallet.databinding.Choose2faItemBinding

object Choose2faItemInflater : (LayoutInflater, ViewGroup) -> Choose2faItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): Choose2faItemBinding =
        Choose2faItemBinding.inflate(inflater, parent, false)
}
