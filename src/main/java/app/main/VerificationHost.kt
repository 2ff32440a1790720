package app.main

/** An activity that hosts the e-mail verification and is told when a new verification starts. */
interface VerificationHost {
    fun onVerificationStarted()
}
