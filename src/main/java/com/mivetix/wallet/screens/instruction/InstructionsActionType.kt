/*
 * Lists the two instruction actions, receive and send, each paired with a lowercase string id.
 */
package com.mivetix.wallet.screens.instruction

import com.google.android.gms.common.annotation.KeepName

@KeepName
enum class InstructionsActionType(
    val id: String,
) {
    RECEIVE("receive"),
    SEND("send"),
}
