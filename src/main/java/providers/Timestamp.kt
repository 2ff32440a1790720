package providers

import api.dto.PaymentMethod
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.response.PaymentProvider

/**
 * The payment providers (and the coins they sell) last loaded for the buy screen; null until loaded.
 */
class Timestamp {
    var providers: List<PaymentProvider>? = null
    var coins: List<Coin>? = null

    /** True when one of [methods] takes the fiat [from] and sells the crypto [to]. */
    fun supportsPair(from: String?, to: String?, methods: List<PaymentMethod>?): Boolean =
        methods?.any { method ->
            method.supportedSource?.any { it.code == from } == true &&
                method.supportedTarget?.any { it.code == to } == true
        } == true
}
