/*
 * Property delegate storing a String? under one fixed key in its owner's preferences.
 */
package app.auth

import kotlin.reflect.KProperty

class StringPreference(private val key: String) {
  operator fun getValue(thisRef: PreferencesProvider, property: KProperty<*>): String? {
    // Null when the key is absent.
    return thisRef.preferences.getString(key, null)
  }

  operator fun setValue(
    thisRef: PreferencesProvider,
    property: KProperty<*>,
    value: String?
  ) {
    val prefs = thisRef.preferences.edit()
    // A null value removes the key; apply saves asynchronously.
    prefs.putString(key, value)
    prefs.apply()
  }
}
