package app.config

import android.content.Context
import kotlin.reflect.KProperty

// Property delegate that reads the string resource on every access.
internal class StringResource(private val context: Context, private val resId: Int) {
    /**
     * Re-reads on each access. An unknown id throws Resources.NotFoundException.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): String = context.resources.getString(resId)
}
