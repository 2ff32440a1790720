package api.dto

import md.b_2

data class ErrorDetail(

	@field:b_2("code")
	val code: Int? = null,

	@field:b_2("description")
	val description: String? = null,

	@field:b_2("message")
	val message: String? = null
) {
	/**
	 * Prints as Error rather than ErrorDetail; ErrorResponse embeds this text.
	 */
	override fun toString(): String {
		return "Error(" +
				"code=$code, " +
		"description=$description, " +
		"message=$message)"
	}
}
