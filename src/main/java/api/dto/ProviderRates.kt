/*
 * Groups a spot price string with an optional list of PricesItem entries.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class ProviderRates(
    @SerializedName("spot_price")
    private val spotPrice: String? = null,
    @SerializedName("prices")
    val prices: List<PricesItem>? = null
)
