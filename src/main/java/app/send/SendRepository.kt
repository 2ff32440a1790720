/*
 * Implements SendGateway by turning each call into one WalletApi request. Results come back as the
 * response's result or fee field. Only sendTo and getFee switch to Dispatchers.IO. The other three
 * calls run in the caller's coroutine context.
 */
package app.send

import wallet.api.WalletApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import api.request.CryptoWithdrawRequest
import api.request.OffchainAvailableRequest

/**
 * Repository implementation for the [SendGateway].
 *
 * Delegates all calls to the injected [WalletApi].
 */
class SendRepository(private val api: WalletApi) : SendGateway {

    /**
     * The result field of the response is returned as it is.
     */
    override suspend fun checkMine(address: String) = api.checkMine(address).result

    override suspend fun sendTo(
        recipient: String, amount: BigDecimal, currency: String,
        confirmationMode: ConfirmationMode, data: String?, immediate: Boolean, idempotenceKey: String?
    ) {
        // The withdrawal runs on Dispatchers.IO. The suspending caller waits for it, and its
        // response is dropped.
        withContext(Dispatchers.IO) {
            api.withdrawCrypto(
                CryptoWithdrawRequest(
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
     * The address may be null and is passed into the request unchanged.
     */
    override suspend fun checkOffchainAvailable(fromCurrency: String, toCurrency: String, address: String?) =
        api.checkOffchainAvailable(OffchainAvailableRequest(fromCurrency, toCurrency, address)).result

    /**
     * Switches to Dispatchers.IO and returns only the fee field of the estimate response.
     */
    override suspend fun getFee(currency: String, amount: BigDecimal) =
        withContext(Dispatchers.IO) { api.estimateFee(currency, amount).fee }

    /**
     * Unlike sendTo, this call is not wrapped in withContext and sends no idempotence key.
     */
    override suspend fun sendToRecipient(
        recipient: String, amount: BigDecimal,
        currency: String, recipientType: RecipientType,
        immediate: String?
    ) {
        // Unlike sendTo, this is a form post: immediate goes as the nullable public comment and no request object is used.
        api.internalWithdraw(
            currency,
            amount,
            recipient,
            recipientType.value,
            immediate
        )
    }
}
