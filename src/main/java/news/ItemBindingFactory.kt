package news

import android.view.ViewGroup
import app.views.ItemBinder

object ItemBindingFactory : (ViewGroup, Int) -> Any {
    override fun invoke(parent: ViewGroup, layoutId: Int): Any {
        return ItemBinder.inflate(parent, layoutId, parent, false)
    }
}
