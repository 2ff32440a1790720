/*
 * Wraps one boolean preference key and its default, read and saved through a PreferencesProvider
 * directly or as a delegated property. The edit block applies the change without committing
 * synchronously.
 */
package app.auth

import androidx.core.content.edit
import kotlin.reflect.KProperty

class BooleanPref(val key: String, val defaultValue: Boolean) {
    fun save(prefs: PreferencesProvider, value: Boolean) {
        prefs.preferences.edit { putBoolean(key, value) }
    }

    fun read(prefs: PreferencesProvider): Boolean {
        return prefs.preferences.getBoolean(key, defaultValue)
    }

    operator fun getValue(thisRef: PreferencesProvider, property: KProperty<*>): Boolean = read(thisRef)

    operator fun setValue(thisRef: PreferencesProvider, property: KProperty<*>, value: Boolean) = save(thisRef, value)
}
