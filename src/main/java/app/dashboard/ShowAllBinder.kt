/*
 * Holder setup for the show-all row. It routes button clicks to the adapter through a click
 * handler and reads the show-all and hide strings once per holder. It then registers a
 * ShowAllButtonBinder that updates the button text and the arrow on each bind.
 */
package app.dashboard

import android.view.View
import android.widget.Button
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.ui.click.ClickHandler as ContextClickListener
import app.model2.FlagHolder
import com.xgo.wallet.R

class ShowAllBinder(
    val onToggle: DashboardAdapter
) : (AdapterDelegateViewHolder<FlagHolder>) -> Unit {
    override fun invoke(p1: AdapterDelegateViewHolder<FlagHolder>) {
        val button: Button = p1.findViewById(R.id.showAll)
        val arrowIcon: View = p1.findViewById(R.id.arrow)
        button?.setOnClickListener(ContextClickListener(onToggle, 7))
        val hideText = p1.context.resources.getString(R.string.hide)
        val showAllText = p1.context.resources.getString(R.string.show_all)
        p1.bind(ShowAllButtonBinder(button, p1, showAllText, hideText, arrowIcon))
    }
}
