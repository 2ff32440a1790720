package news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Inflates the given layout into the parent's context without attaching it, leaving the attach to
 * RecyclerView.
 */
object LeadListViewFactory : (ViewGroup, Int) -> View {
    override fun invoke(p1: ViewGroup, p2: Int): View {
        return LayoutInflater.from(p1.context).inflate(p2, p1, false)
    }
}
