/*
 * Sealed verification failures that each pass a cause to Exception: API errors carrying server
 * details, wrapped throwables, and unknown failures whose cause may be null.
 */
package app.verification2

sealed class VerificationException(cause: Throwable?) : Exception(cause) {

    /**
     * The cause is a new Exception built from description. Its message therefore reads
     * java.lang.Exception followed by a colon and the description, or just java.lang.Exception
     * when description is null.
     */
    data class ApiError(
        val description: String?,
        val code: Int?,
        val correlationId: String?,
        val errorCode: Int?,
        val errorName: String?,
    ) : VerificationException(Exception(description)) {
        override fun toString(): String =
            "Api(description=" + description + ", code=" + code + ", correlationId=" + correlationId +
                ", errorCode=" + errorCode + ", errorName=" + errorName + ')'
    }

    class WrappedException(cause: Throwable) : VerificationException(cause)

    class UnknownFailure(cause: Throwable? = null) : VerificationException(cause)
}
