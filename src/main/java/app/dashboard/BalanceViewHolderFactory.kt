/*
 * Inflates the given layout with the parent's context and attachToRoot false, leaving attachment
 * to the RecyclerView.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object BalanceViewHolderFactory : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
