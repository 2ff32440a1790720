/*
 * Returns the activity intent's extras for argument parsing. It throws IllegalStateException with
 * a distinct message for a null intent and for an intent without extras.
 */
package com.mivetix.wallet.screens.staking

import android.app.Activity
import android.os.Bundle

class IntentExtrasProvider(private val activity: Activity) : () -> Bundle {

    override fun invoke(): Bundle {
        val arguments = activity.intent?.let {
            it.extras ?: throw IllegalStateException("Activity $activity has null extras in $it")
        }
        return arguments
            ?: throw IllegalStateException("Activity $activity has a null Intent")
    }
}
