/*
 * Supplies the SharedPreferences that StringPreference delegates read and write.
 */
package app.auth

import android.content.SharedPreferences

interface PreferencesProvider {
  val preferences: SharedPreferences
}
