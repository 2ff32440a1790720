/*
 * Declares the send operations for a wallet: checking an address, a crypto withdrawal, a transfer
 * to a recipient named by a RecipientType, an off-chain availability check and a fee estimate.
 */
package app.send

import java.math.BigDecimal

interface SendGateway {
    suspend fun checkMine(address: String): Any?
    suspend fun sendTo(
        recipient: String,
        amount: BigDecimal,
        currency: String,
        confirmationMode: ConfirmationMode,
        data: String?,
        immediate: Boolean,
        idempotenceKey: String?
    )
    /**
     * Here immediate is a nullable String, unlike the Boolean in sendTo.
     */
    suspend fun sendToRecipient(
        recipient: String,
        amount: BigDecimal,
        currency: String,
        recipientType: RecipientType,
        immediate: String?
    )
    suspend fun checkOffchainAvailable(
        fromCurrency: String,
        toCurrency: String,
        address: String?
    ): Boolean?
    suspend fun getFee(currency: String, amount: BigDecimal): BigDecimal?
}
