package app.send

/**
 * The value string is passed to internalWithdraw as the recipient type ("by").
 */
sealed class RecipientType(val value: String) {
    object Email : RecipientType("email") {}
    object ExternalId : RecipientType("external_id") {}
    object Phone : RecipientType("phone") {}
    object WalletId : RecipientType("wallet_id") {}
}
