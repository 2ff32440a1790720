package buy

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the buy completion screen: the bought currency (bundle key "code") and the amount
 * as text (key "amount"), both required.
 */
data class BuyCompleteFragmentArgs(
    val currency: String,
    val amount: String
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("code", currency)
        putString("amount", amount)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyCompleteFragmentArgs {
            bundle.classLoader = BuyCompleteFragmentArgs::class.java.classLoader
            val currency = requireNotNull(bundle.getString("code")) { "Required argument \"code\" is missing or null" }
            val amount = requireNotNull(bundle.getString("amount")) { "Required argument \"amount\" is missing or null" }
            return BuyCompleteFragmentArgs(currency, amount)
        }
    }
}
