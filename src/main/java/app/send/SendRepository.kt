package app.send

import wallet.api.WalletApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import request.OffchainAvailabilityRequest
import request.SendRequest

/**
 * Repository implementation for the [SendGateway].
 *
 * Delegates all calls to the injected [WalletApi].
 */
class SendRepository(private val api: WalletApi) : SendGateway {

    override suspend fun checkMine(address: String) = api.checkMine(address).result

    override suspend fun sendTo(
        recipient: String, amount: BigDecimal, currency: String,
        confirmationMode: ConfirmationMode, data: String?, immediate: Boolean, idempotenceKey: String?
    ) {
        // Only sendTo and getFee switch to the IO dispatcher. The other calls run on the caller's
        // dispatcher.
        withContext(Dispatchers.IO) {
            // The idempotence key is sent as referenceId. A null key sends the request without
            // one.
            api.sendTo(
                SendRequest(
                    to = recipient,
                    amount = amount,
                    currency = currency,
                    data = data,
                    immediate = immediate,
                    confirmationMode = confirmationMode.value,
                    referenceId = idempotenceKey
                )
            )
        }
    }

    /**
     * Passes the API result through unchanged, including null.
     */
    override suspend fun checkOffchainAvailable(fromCurrency: String, toCurrency: String, address: String?) =
        api.checkOffchainAvailable(OffchainAvailabilityRequest(fromCurrency, toCurrency, address)).result

    /**
     * The fee may be null, so callers must handle a missing fee before doing arithmetic.
     */
    override suspend fun getFee(currency: String, amount: BigDecimal) =
        withContext(Dispatchers.IO) { api.getFee(currency, amount).fee }

    override suspend fun sendToRecipient(
        recipient: String, amount: BigDecimal,
        currency: String, recipientType: RecipientType,
        immediate: String?
    ) {
        // Unlike sendTo, this passes immediate as a nullable string and uses no request object.
        api.toRecipient(
            recipient,
            amount,
            currency,
            recipientType.value,
            immediate
        )
    }
}
