/*
 * Contract for a subscription: an id, a topic name and its params.
 */
package subscription

import wss.SubscriptionParams

interface Subscription {

    fun getId(): String

    fun getTopic(): String

    val params: SubscriptionParams

}
