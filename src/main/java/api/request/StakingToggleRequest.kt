/*
 * JSON body with a single flag, sent as enabled, to turn staking on or off.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class StakingToggleRequest(
    @SerializedName("enabled") val enabled: Boolean
)
