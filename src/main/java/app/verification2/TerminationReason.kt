package app.verification2

/**
 * Why a verification flow ended normally, carried by Termination.SuccessTermination.
 */
interface TerminationReason
