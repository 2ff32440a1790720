/*
 * Stores and reads a last-pause timestamp under a single preferences key of any
 * PreferencesProvider.
 */
package app.auth

import androidx.core.content.edit

class PauseTimeStore {

    fun setLastPauseTime(target: PreferencesProvider, value: Long?) {
        target.preferences.edit {
            // Passing null removes the key, so the getter reports absence.
            if (value == null) {
                remove("KEY_LAST_PAUSE_TIME")
            } else {
                putLong("KEY_LAST_PAUSE_TIME", value)
            }
        }
    }

    fun getLastPauseTime(source: PreferencesProvider): Long? {
        // contains is checked first, so a missing value returns null rather than the -1 fallback.
        return if (source.preferences.contains("KEY_LAST_PAUSE_TIME")) {
            source.preferences.getLong("KEY_LAST_PAUSE_TIME", -1L)
        } else {
            null
        }
    }
}
