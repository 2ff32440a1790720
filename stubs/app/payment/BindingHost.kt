// Stand-in for the card-checkout SDK's class (the SDK is not served): a checkout screen that shows
// or hides its loading state and can drop its observers.
package app.payment

interface BindingHost {
    fun setLoading(loading: Boolean)

    fun unBindObservers()

    /** The screen's card form (payment method, errors, submitting state). */
    fun formViewModel(): app.payments.PaymentFormViewModel

    /** The checkout the screen belongs to (address, billing address, payment requests). */
    fun checkoutViewModel(): app.payments.CheckoutViewModel

    /** The screen's root view, or null when it has none. */
    fun getView(): android.view.View?

    /** The screen's views, with the button that submits the form. */
    fun binding(): SubmitViews

    /** The checkout view model the screen sends its flow requests to (a CheckoutViewModel). */
    fun <T : BaseCheckoutViewModel> getCheckoutViewModel(): T

    /** The screen's current flow: the last request it sent to the checkout. */
    fun getFlowState(): FlowRequest

    fun getParentFragmentManager(): androidx.fragment.app.FragmentManager

    /** The card form's input fields; a field the session switches off is removed (ScreenStateHandler, kind 3). */
    fun getInputFields(): MutableMap<app.payment.card.CardField, io.primer.android.ui.components.TextInputWidget>

    /** Lays out the input fields still in [getInputFields]. */
    fun arrangeFields()

    /** Sets up the fields' change listeners. */
    fun initInputListeners()

    /** Sets up the fields' validation. */
    fun initValidation()

    /** The payment the form belongs to. */
    fun getPaymentViewModel(): PaymentViewModel

    /** Enables the submit button when every wanted field is valid. */
    fun refreshSubmitState()

    companion object {
        @JvmField
        val marker = ui.BindingHostMarker()

        @JvmField
        val companion = BindingHostCompanion()
    }
}
