/*
 * Builds the device description that JwtFactory places in every token it creates: package name,
 * version name and code, two per-install random identifiers, and the push token from
 * AuthPreferences. Each identifier is generated once with UUID.randomUUID, stored in the "DUID"
 * preferences file and read back on later calls. The identifiers therefore stay the same until the
 * app's data is cleared. The preferences handle is cached in PreferencesHolder and reused by both
 * lookups.
 */
package app.auth

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat
import api.dto2.DeviceRequestBody
import java.util.UUID

class ClientInfoProvider(
    val context: Context,
    val config: AuthPreferences
) {

    /**
     * Read once when the provider is created, so the version values reflect the installed build.
     */
    val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

    fun buildInfo(): DeviceRequestBody {
        // A package id such as "a.b.debug" is reported as "a.b". Ids without the suffix pass
        // unchanged.
        val packageName = context.packageName.removeSuffix(".debug")
        val versionName = packageInfo.versionName
        val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)

        var preferences = PreferencesHolder.preferences
        if (preferences == null) {
            preferences = context.getSharedPreferences("DUID", 0)
        }
        val preferences2: SharedPreferences = preferences!!
        PreferencesHolder.preferences = preferences2

        // apply() writes to disk asynchronously, but the in-memory preferences already hold the
        // new value, so the getString below sees it.
        if (!preferences2.contains("DUID")) {
            preferences2.edit().putString("DUID", UUID.randomUUID().toString()).apply()
        }
        val duid = preferences2.getString("DUID", "")

        // Repeats the lookup above. Both identifiers live in the same "DUID" file under different
        // keys.
        var preferences3 = PreferencesHolder.preferences
        if (preferences3 == null) {
            preferences3 = context.getSharedPreferences("DUID", 0)
        }
        val preferences4: SharedPreferences = preferences3!!
        PreferencesHolder.preferences = preferences4

        if (!preferences4.contains("IUID")) {
            preferences4.edit().putString("IUID", UUID.randomUUID().toString()).apply()
        }
        val viewId = preferences4.getString("IUID", "")

        val deviceToken = config.deviceToken

        return DeviceRequestBody(
            packageName = packageName,
            clientVersion = versionName,
            clientBuild = versionCode,
            duid = duid!!,
            viewId = viewId!!,
            pushToken = deviceToken
        )
    }
}
