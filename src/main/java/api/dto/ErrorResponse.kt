/*
 * Wraps one nullable ErrorDetail that Gson reads from the JSON key "error".
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class ErrorResponse(

	@field:SerializedName("error")
	val error: ErrorDetail? = null
) {
	override fun toString(): String {
		return "ErrorResponse(" +
				"error=$error)"
	}
}
