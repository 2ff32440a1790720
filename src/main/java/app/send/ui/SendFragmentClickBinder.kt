/*
 * Used as a view callback: it passes the given view and a new SendFragmentSubmitAction for the
 * same fragment to ViewClickBinder.bindClick.
 */
package app.send.ui

import android.view.View
import com.mivetix.wallet.screens.send.SendFragment
import app.support.ViewClickBinder

internal class SendFragmentClickBinder(
    private val fragment: SendFragment,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        ViewClickBinder.bindClick(view, SendFragmentSubmitAction(fragment))
    }
}
