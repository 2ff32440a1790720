package app.payment

import action.PaymentMethodAction
import action.SelectPaymentMethod
import action.SetBillingAddress
import action.UnselectPaymentMethod
import java.util.Collections
import java.util.HashMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onCompletion
import network.CardNetwork
import retail.RetailOutletsParams

/** Emits the retail outlets loaded for the latest server configuration. */
internal fun retailOutletsTransform(
    repository: RetailOutletsRepository,
    params: RetailOutletsParams
): suspend FlowCollector<Any?>.(ServerConfiguration) -> Unit = { configuration ->
    val dataSource = repository.remoteDataSource
    val httpClient = dataSource.httpClient
    val url = "${configuration.coreUrl}/payment-method-options/${params.paymentMethodConfigId}/retail-outlets"
    val headers = HashMap<String, String>()
    val outlets = httpClient.get(url, headers)
        .onCompletion(retailOutletsCompletion(repository))
        .catch(retailOutletsErrorHandler())
    emitAll(outlets)
}

/** Posts the client session action matching [action] for the latest server configuration. */
internal fun clientSessionActionTransform(
    repository: ClientSessionActionsRepository,
    action: PaymentMethodAction
): suspend FlowCollector<Any?>.(ServerConfiguration) -> Unit = { configuration ->
    val dataSource = repository.remoteDataSource
    val sessionAction: ClientSessionAction = when (action) {
        is SelectPaymentMethod -> SelectPaymentMethodAction(
            SelectPaymentMethodData(action.paymentMethodType, action.network?.let { CardNetwork(it) })
        )
        is UnselectPaymentMethod -> UnselectPaymentMethodAction()
        is SetBillingAddress -> SetBillingAddressAction(
            BillingAddressData(
                Address(
                    action.firstName,
                    action.lastName,
                    action.addressLine1 ?: "",
                    action.addressLine2,
                    action.city ?: "",
                    action.state ?: "",
                    action.postalCode ?: "",
                    332
                )
            )
        )
    }
    val request = ClientSessionActionsRequest(Collections.singletonList(sessionAction))
    val httpClient = dataSource.httpClient
    val url = "${configuration.apiUrl}/client-session/actions"
    val headers = HashMap<String, String>()
    emitAll(httpClient.post(url, headers, request))
}

/** Exchanges the payment instrument [paymentInstrumentId] for the latest server configuration. */
internal fun paymentInstrumentExchangeTransform(
    repository: PaymentInstrumentExchangeRepository,
    paymentInstrumentId: String
): suspend FlowCollector<Any?>.(ServerConfiguration) -> Unit = { configuration ->
    val dataSource = repository.remoteDataSource
    val httpClient = dataSource.httpClient
    val url = "${configuration.apiUrl}/payment-instruments/$paymentInstrumentId/exchange"
    val request = ExchangeRequest()
    val headers = HashMap<String, String>()
    emitAll(httpClient.post(url, headers, request))
}
