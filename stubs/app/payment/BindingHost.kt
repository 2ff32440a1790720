// Stand-in for the card-checkout SDK's class (the SDK is not served): a checkout screen that shows
// or hides its loading state and can drop its observers.
package app.payment

interface BindingHost {
    fun setLoading(loading: Boolean)

    fun unBindObservers()
}
