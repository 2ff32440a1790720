/*
 * Body naming the currency of a new deposit address; WalletBackup.createAddress sends it.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class AddressRequest(
    @SerializedName("currency")
    val currency: String
)
