package news

import android.view.View
import android.view.ViewGroup
import ui.ViewInflater

object NewsViewHolderFactory : (ViewGroup, Int) -> View {
    /**
     * The view type goes to the inflater unchanged, with group as parent.
     */
    override fun invoke(group: ViewGroup, viewType: Int): View = ViewInflater.inflate(group, viewType, group, false)
}
