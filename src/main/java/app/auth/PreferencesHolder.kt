/*
 * Holds one process-wide SharedPreferences, null until something assigns it.
 */
package app.auth

import android.content.SharedPreferences

object PreferencesHolder {
  var preferences: SharedPreferences? = null
}
