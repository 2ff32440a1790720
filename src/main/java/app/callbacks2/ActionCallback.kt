/*
 * A fun interface, so a lambda can implement onAction, which takes no arguments.
 */
package app.callbacks2

import subscription.Subscription

fun interface ActionCallback<T : Subscription> {

    fun onAction()
}
