package app.support

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Resolves a remote config string by key, an empty string when it has none.
 * Translates literal `\n` (backslash-n) in the stored value to real newline.
 */
class ConfigTextProvider {
    fun getConfigText(key: String): String {
        val value = FirebaseRemoteConfig.getInstance().getString(key)
        // Replaces the two-character sequence backslash-n; an existing real newline stays as it
        // is.
        return value.replace("\\n", "\n", false)
    }
}
