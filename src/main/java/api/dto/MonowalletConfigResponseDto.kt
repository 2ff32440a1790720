/*
 * Gson wrapper that holds the wallet configuration under a nullable "data" key.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class MonowalletConfigResponseDto(@SerializedName("data") val data: MonowalletConfigDto?)
