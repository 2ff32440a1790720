package api.dto

import md.b_2

/**
 * prices may be null as well as empty, so callers check both.
 */
data class ProviderRates(
    @b_2("spot_price")
    private val spotPrice: String? = null,
    @b_2("prices")
    val prices: List<PricesItem>? = null
)
