/*
 * Holds an error's numeric code, description and message as read by Gson; each defaults to null,
 * and toString labels the output "Error".
 */
package api.dto

import com.google.gson.annotations.SerializedName

data class ErrorDetail(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("message")
	val message: String? = null
) {
	override fun toString(): String {
		return "Error(" +
				"code=$code, " +
		"description=$description, " +
		"message=$message)"
	}
}
