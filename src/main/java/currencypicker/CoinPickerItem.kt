package currencypicker

data class CoinPickerItem(
    val code: String,
    val displayName: String,
    val isSupported: Boolean = false
) : PickerItem(code.toString()) {
    /**
     * id is the code; a wallet item with the same code gets the same id
     */
    override fun getId(): String {
        return code.toString()
    }
}
