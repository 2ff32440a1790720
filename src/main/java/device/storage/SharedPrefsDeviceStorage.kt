/*
 * Keeps device settings in SharedPreferences under fixed keys and writes each change synchronously
 * with commit.
 */
package device.storage

import android.content.SharedPreferences
import java.util.UUID

class SharedPrefsDeviceStorage(private val prefs: SharedPreferences) : DeviceStorage {

    override fun getDeviceId(): String {
        var deviceId = prefs.getString("device_id", null)

        // A missing or empty stored id is replaced by a random UUID.
        if (deviceId.isNullOrEmpty()) {
            deviceId = UUID.randomUUID().toString()
        }

        // The id is written back on every call, so a newly generated value persists and later
        // calls return it.
        val editor = prefs.edit()
        editor.putString("device_id", deviceId)
        editor.commit()
        return deviceId
    }

    override fun hideSettingsDialog() {
        val editor = prefs.edit()
        editor.putBoolean("dont_show_settings_dialog", true)
        editor.commit()
    }

    override fun setApplicantId(applicantId: String) {
        val editor = prefs.edit()
        editor.putString("applicant_id", applicantId)
        editor.commit()
    }

    override fun isSettingsDialogHidden(): Boolean {
        return prefs.getBoolean("dont_show_settings_dialog", false)
    }

    override fun getApplicantId(): String {
        // Returns an empty string when no applicant id has been saved.
        return prefs.getString("applicant_id", "") ?: ""
    }
}
