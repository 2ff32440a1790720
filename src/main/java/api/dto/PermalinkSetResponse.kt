/*
 * Wraps the single boolean data field of a permalink-set reply, which is null when the field is
 * absent.
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class PermalinkSetResponse(@field:SerializedName("data")
                              val data: Boolean? = null)
