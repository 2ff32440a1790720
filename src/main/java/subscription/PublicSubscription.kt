/*
 * Describes a public socket subscription by a numeric type and action, its params and an optional
 * channel, and derives the topic word from type and action. equals, hashCode and toString all
 * cover the same five fields, so two instances with equal fields match in hash-based collections.
 */
package subscription

import subscriptionmodel.SubscriptionChannel
import wss.SubscriptionParams

class PublicSubscription(
     val type: Int,
     val action: Int,
     override val params: SubscriptionParams,
     val channel: SubscriptionChannel?
) : Subscription {

    val subscriptionId: String? = null

    override fun getId() = subscriptionId ?: ""

    fun getChannelId(): String? = channel?.id()

    // Subscribe-like actions map to method 1, unsubscribe-like ones to 2, anything else to 3
    override fun getTopic(): String {
        // Types 1 to 5 each accept actions 1 and 2 only; e.g. type 3 with action 2 gives
        // "unsubscribe", while type 6 or action 3 falls to 3 and "unknown".
        val method = when {
            type == 1 && action == 1 -> 1
            type == 1 && action == 2 -> 2
            type == 5 && action == 1 -> 1
            type == 5 && action == 2 -> 2
            type == 2 && action == 1 -> 1
            type == 2 && action == 2 -> 2
            type == 3 && action == 1 -> 1
            type == 3 && action == 2 -> 2
            type == 4 && action == 1 -> 1
            type == 4 && action == 2 -> 2
            else -> 3
        }
        return when (method) {
            1 -> "subscribe"
            2 -> "unsubscribe"
            else -> "unknown"
        }
    }

    /**
     * This is the usual 31-multiplier fold, ((((type*31+action)*31+params)*31+id)*31+channel),
     * with a null id or channel counting as 0.
     */
    override fun hashCode(): Int {
        val typeHash = type.hashCode() * 31
        val actionHash = (typeHash + action.hashCode()) * 31
        val paramsHash = (params.hashCode() + actionHash) * 31
        val idHash = (paramsHash + (subscriptionId?.hashCode() ?: 0)) * 31
        return idHash + (channel?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PublicSubscription(type=" + type + ", action=" + action +
            ", params=" + params + ", id=" + subscriptionId + ", channel=" + channel + ')'

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublicSubscription) return false
        if (type != other.type) return false
        if (action != other.action) return false
        if (params != other.params) return false
        if (subscriptionId != other.subscriptionId) return false
        if (channel != other.channel) return false
        return true
    }
}
