/*
 * Holds the nullable staking flag from the JSON key "enabled"; it uses Java Serializable rather
 * than Parcelable.
 */
package api.dto

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class StakingResponse(

    @field:SerializedName("enabled")
    val isEnabled: Boolean?

): Serializable {

    override fun toString(): String {
        return "StakingResponse(" +
                "isEnabled=$isEnabled)"
    }
}
