package app.domain.result

/**
 * The outcome of a verification-SDK use case: [Success] with its value or [Error] with what went
 * wrong.
 */
sealed class Result<out E, out T> {

    data class Success<out T>(val value: T) : Result<Nothing, T>() {
        /** Same as [value]. */
        val data: T
            get() = value
    }

    data class Error<out E>(val error: E) : Result<E, Nothing>() {
        /** Same as [error]. */
        val exception: E
            get() = error

        /** Same as [error]. */
        val value: E
            get() = error
    }

    val isSuccess: Boolean get() = this is Success

    /** The value of a success, else null. */
    fun getOrNull(): T? = (this as? Success)?.value
}
