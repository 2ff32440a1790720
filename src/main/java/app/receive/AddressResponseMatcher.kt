/*
 * Matches any AddressResponse item for an adapter delegate, ignoring the list and position
 * arguments.
 */
package app.receive

import com.mivetix.wallet.data.response.AddressResponse

class AddressResponseMatcher : (
        Any?,
        List<Any?>,
        Int
) -> Boolean {
    override fun invoke(item: Any?, item2: List<Any?>, position: Int): Boolean {
        return item is AddressResponse
    }
}
