package news

import android.view.ViewGroup
import inflation.ViewInflater

object ListViewFactory : (ViewGroup, Int) -> Any {
    /**
     * Inflates with p1 as parent and false, the same as DividerViewFactory does.
     */
    override fun invoke(p1: ViewGroup, p2: Int): Any {
        return ViewInflater.inflate(p1, p2, p1, false)
    }
}
