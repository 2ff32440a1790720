/*
 * Gson model of the wallet configuration: a main currency and the list of available currencies,
 * both nullable.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class MonowalletConfigDto(@SerializedName("main_currency") val mainCurrency: String?,
                               @SerializedName("available_currencies") val availableCurrencies: List<String>?)
