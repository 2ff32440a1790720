package app.base

import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A view-model property kept in the SavedStateHandle under [key], so it survives the process
 * being recreated; [default] until a value is set.
 */
class SavedStateDelegate<T>(
    private val handle: SavedStateHandle,
    private val key: String,
    private val default: T,
) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        if (handle.contains(key)) handle.get<T>(key) as T else default

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        handle[key] = value
    }
}
