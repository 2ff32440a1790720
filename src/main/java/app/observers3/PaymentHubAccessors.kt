package app.observers3

import api.ApiClient
import app.payment.PaymentViewModel
import app.payment.SdkEvent
import app.payment.SelectPaymentMethodBinding
import app.payment.SelectPaymentMethodFragment
import groups.ButtonGroupStyle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import payments.PaymentMethodConfig
import payments.PaymentMethodItem
import payments.PaymentMethodViewFactory

/*
 * The names SwitchingObserver (kind 22, the payment method chooser) uses on the checkout view
 * model, screen and binding.
 */

/** The checkout session (its settings hold the UI options). */
val PaymentViewModel.config: ApiClient get() = apiClient

/** The configs of the payment methods the chooser currently offers (selectionState). */
val PaymentViewModel.paymentMethodConfigs: StateFlow<List<PaymentMethodConfig>>
    get() = MutableStateFlow((selectionState.value as? List<*>).orEmpty().filterIsInstance<PaymentMethodItem>().map { it.config })

/** Payment method type to its button group, for the offered methods that name a group. */
val PaymentViewModel.methodGroups: StateFlow<Map<String, Int>>
    get() = MutableStateFlow(paymentMethodConfigs.value.mapNotNull { config -> config.displayMetadata?.group?.let { config.type to it } }.toMap())

/** The style of the method button boxes, from the checkout theme. */
fun PaymentViewModel.buttonGroupStyle(): ButtonGroupStyle = ButtonGroupStyle(apiClient.settings.uiOptions.theme)

/** Whether the method boxes may be laid out as a carousel. */
val PaymentViewModel.isCarouselAllowed: Boolean get() = apiClient.settings.uiOptions.isCarouselAllowed

/** Builds the method buttons of the chooser. */
internal val SelectPaymentMethodFragment.viewFactory: PaymentMethodViewFactory get() = PaymentMethodViewFactory(requireContext())

/** The list the method boxes are added to. */
val SelectPaymentMethodBinding.group get() = primerSheetPaymentMethodsList

/** The payment method type the display metadata is for. */
val SdkEvent.type: String? get() = tag
