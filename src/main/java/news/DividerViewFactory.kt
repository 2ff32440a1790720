package news

import android.view.ViewGroup
import inflation.ViewInflater

object DividerViewFactory : (ViewGroup, Int) -> Any {
    /**
     * Inflates with p1 as parent and false, the same as ListViewFactory does.
     */
    override fun invoke(p1: ViewGroup, p2: Int): Any {
        return ViewInflater.inflate(p1, p2, p1, false)
    }
}
