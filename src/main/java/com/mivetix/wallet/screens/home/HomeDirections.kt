/*
 * Supplies the argument-free switchToAuth navigation action; the private constructor leaves the
 * companion as the only entry.
 */
package com.mivetix.wallet.screens.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.xgo.wallet.R

class HomeDirections private constructor() {
    companion object {
        fun switchToAuth(): NavDirections = ActionOnlyNavDirections(R.id.switchToAuth)
    }
}
