package predraw

import android.view.View
import androidx.core.view.OneShotPreDrawListener

/** Runs an action once, right before the view is next drawn. */
object PreDrawHelper {
    @JvmStatic
    fun addOnPreDraw(view: View, action: Runnable): OneShotPreDrawListener = OneShotPreDrawListener.add(view, action)
}
