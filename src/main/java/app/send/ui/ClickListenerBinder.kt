package app.send.ui

import app.observers3.ClickRouter
import com.mivetix.wallet.screens.send.SendFragment

/**
 * Binds a [ClickRouter] to a clickable view.
 * @param fragment host send fragment
 */
internal class ClickListenerBinder(
    private val fragment: SendFragment
) : (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        // Replaces any click listener already set, since a view holds only one.
        view.setOnClickListener(ClickRouter(fragment, 11))
    }
}
