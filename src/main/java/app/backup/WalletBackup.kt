package app.backup

import api.request.AddressRequest
import com.mivetix.wallet.data.response.AddressResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wallet.api.WalletApi

/**
 * Deposit addresses of the user's wallets (receive screen), read from and created through
 * WalletApi.
 */
class WalletBackup(private val api: WalletApi) {

    /** The recent deposit addresses for the currency, as the server lists them. */
    suspend fun getAddresses(currency: String): List<AddressResponse> =
        withContext(Dispatchers.IO) { api.getRecentDepositAddresses(currency) }

    /**
     * Asked for only when the currency lists no address yet, so the wallet gets its first one.
     */
    suspend fun getAddress(currency: String): AddressResponse = createAddress(currency)

    /** Creates a new deposit address for the currency. */
    suspend fun createAddress(currency: String): AddressResponse =
        withContext(Dispatchers.IO) { api.createAddress(AddressRequest(currency)) }
}
