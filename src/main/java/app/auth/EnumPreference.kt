/*
 * Property delegate that stores an enum in a PreferencesProvider's preferences as its ordinal. It
 * reads the value back by passing the stored ordinal to convert and falls back to default.
 */
package app.auth

import androidx.core.content.edit
import kotlin.reflect.KProperty

class EnumPreference<T : Enum<T>>(
    val key: String,
    val default: T,
    val convert: (Int) -> T?
) {
    fun read(provider: PreferencesProvider): T {
        val value = provider.preferences.getInt(key, -1)
        // -1 marks a missing key. If convert returns null for a stored ordinal, default is
        // returned as well.
        val result = if (value != -1) convert(value) else null
        return result ?: default
    }

    fun save(provider: PreferencesProvider, value: T) {
        provider.preferences.edit {
            putInt(key, value.ordinal)
        }
    }

    operator fun getValue(thisRef: PreferencesProvider, property: KProperty<*>): T = read(thisRef)

    operator fun setValue(thisRef: PreferencesProvider, property: KProperty<*>, value: T) = save(thisRef, value)
}
