package api.dto

import java.io.Serializable
import md.b_2

/**
 * isEnabled has no default; null stays distinct from false.
 */
data class StakingResponse(

    @field:b_2("enabled")
    val isEnabled: Boolean?

): Serializable {

    override fun toString(): String {
        return "StakingResponse(" +
                "isEnabled=$isEnabled)"
    }
}
