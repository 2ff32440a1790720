/*
 * Maps a payment method to true when present and false when null.
 */
package com.mivetix.wallet.screens.transfers

import androidx.arch.core.util.Function
import api.dto.PaymentMethod

private class NullCheckMapper : Function<PaymentMethod?, Boolean> {
    override fun apply(it: PaymentMethod?): Boolean = it != null
}
