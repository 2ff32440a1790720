package app.auth

import androidx.core.content.edit

class EnumPreference<T : Enum<T>>(
    val key: String,
    val defaultValue: T,
    val converter: (Int) -> T?
) {
    fun read(provider: PreferencesProvider): T {
        val value = provider.preferences.getInt(key, -1)
        val result = if (value != -1) converter(value) else null
        return result ?: defaultValue
    }

    fun write(provider: PreferencesProvider, value: T) {
        provider.preferences.edit {
            putInt(key, value.ordinal)
        }
    }
}
