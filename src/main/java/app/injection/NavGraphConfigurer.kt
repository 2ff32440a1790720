/*
 * As navigation options, this pops everything above mainFragment before navigating and keeps
 * mainFragment itself, through ClearFlagAction.
 */
package app.injection

import androidx.navigation.NavOptionsBuilder
import com.xgo.wallet.R

object NavGraphConfigurer : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(R.id.mainFragment, ClearFlagAction)
    }
}
