package app.sns.common

/** A KYC screen host that shows or hides its progress indicator. */
interface LoadingHost {
    fun showProgress(show: Boolean?)
}
