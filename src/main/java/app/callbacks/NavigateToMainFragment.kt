/*
 * Builds options that pop the back stack up to and including the main fragment.
 */
package app.callbacks

import androidx.navigation.NavOptionsBuilder
import com.xgo.wallet.R

internal object NavigateToMainFragment : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) = builder.popUpTo(R.id.mainFragment, NavOptionsInit)
}
