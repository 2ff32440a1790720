/*
 * Matches any key that is a State, ignoring the list and position.
 */
package app.kyc.nav

import com.mivetix.wallet.data.kyc.State

public class StateMatcher : Function3<Any?, List<*>?, Int, Boolean> {
    override fun invoke(key: Any?, values: List<*>?, position: Int): Boolean {
        return key is State
    }
}
