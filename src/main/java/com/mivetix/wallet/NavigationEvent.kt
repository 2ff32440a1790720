package com.mivetix.wallet

import androidx.annotation.IdRes

/** A navigation request a screen hands to its view model (BaseViewModel.events carries it on). */
sealed class NavigationEvent {
    /** Navigate by a navigation action (or destination) id. */
    class Directions(@IdRes val actionId: Int) : NavigationEvent()
}
