/*
 * Currencies the instruction screen supports, each with a lowercase string id.
 */
package com.mivetix.wallet.screens.instruction

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class InstructionsWalletType(val id: String) {
    USD("usd"),
    GBP("gbp"),
    EUR("eur")
}
