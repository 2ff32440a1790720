package app.verification3

/** Which contact inputs the loaded config offers. */
internal object EmailConfigCoroutine {
    /** Email can always be entered. */
    fun showEmailInput(data: EmailVerificationViewModel.LoadedData): Boolean = true

    /** A phone can be entered when the verification accepts at least one country. */
    fun showPhoneInput(data: EmailVerificationViewModel.LoadedData): Boolean = data.countriesData.countries.isNotEmpty()
}
