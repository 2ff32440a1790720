/*
 * Termination outcome: success with an optional reason, or abnormal with an optional exception.
 */
package app.verification2

sealed class Termination {
    data class SuccessTermination(
        val reason: TerminationReason? = null,
    ) : Termination()

    data class AbnormalTermination(
        val exception: Exception? = null,
    ) : Termination()
}
