package app.send.ui

import com.xgo.wallet.R

/**
 * Builder block for the send_navigation destination.
 */
internal object SendNavGraph : Function1<e2.c0_2, Unit> {
    /**
     * Registers send_navigation with SendNavGraphOptions.INSTANCE on the given builder.
     */
    override fun invoke(builder: e2.c0_2) {
        builder.a(R.id.send_navigation, SendNavGraphOptions.INSTANCE)
    }
}
