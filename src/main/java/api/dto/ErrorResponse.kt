package api.dto

import md.b_2

data class ErrorResponse(

	@field:b_2("error")
	val error: ErrorDetail? = null
) {
	/**
	 * Nests ErrorDetail's text, giving ErrorResponse(error=Error(...)), or error=null.
	 */
	override fun toString(): String {
		return "ErrorResponse(" +
				"error=$error)"
	}
}
