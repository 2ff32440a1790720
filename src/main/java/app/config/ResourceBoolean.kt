package app.config

import android.content.Context
import kotlin.reflect.KProperty

// Property delegate that reads the boolean resource on every access.
internal class ResourceBoolean(private val context: Context, private val resId: Int) {
    /**
     * Re-reads on each access, so the value follows the current resource configuration.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = context.resources.getBoolean(resId)
}
