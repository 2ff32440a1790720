/*
 * Plain coin entry for the picker, holding a code and a display name.
 */
package currencypicker

data class CoinPickerItem(
    val code: String,
    val displayName: String,
    val isSupported: Boolean = false
) : PickerItem(code.toString())
