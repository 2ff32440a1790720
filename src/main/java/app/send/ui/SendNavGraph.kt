package app.send.ui

import com.xgo.wallet.R

/**
 * Builder block for the send_navigation destination.
 */
internal object SendNavGraph : Function1<androidx.navigation.NavOptionsBuilder, Unit> {
    /**
     * Pops up to send_navigation (not inclusive, see ClearFlagLambda) on the given builder.
     */
    override fun invoke(builder: androidx.navigation.NavOptionsBuilder) {
        builder.popUpTo(R.id.send_navigation, ClearFlagLambda)
    }
}
