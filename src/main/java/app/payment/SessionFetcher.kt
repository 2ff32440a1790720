/*
 * Builds a session configuration model from a client request. Only requests whose intent maps to
 * branch 1 load payment options, which come from the first value of the client's configuration
 * flow; all other requests get a model with no options.
 */
package app.payment

import enumutil.EnumOrdinals
import sessionoptions.ConfigurableOptionsProvider
import kotlinx.coroutines.flow.first as i
import kotlinx.coroutines.flow.map as m

class SessionFetcher(
    private val sessionRepository: SelectedStateHolder,
    private val configProvider: PaymentClient,
    private val clientConfigHolder: ConfigHolder
) {

    suspend fun fetchSessionInfo(localClientRequest: ClientSessionRequest): Any {
        // A missing clientTokenInfo counts as intent 0.
        val intent = localClientRequest.clientTokenInfo?.intent ?: 0
        // An intent of 0 means that no intent is set
        val intentBranch =
            if (intent == 0) -1 else SessionIntentMappings.mapping[EnumOrdinals.ordinal(intent)]
        return if (intentBranch != 1) {
            localClientRequest.toConfigModel(null)
        } else {
            val local = ClientToken.fromEncoded(
                localClientRequest.clientTokenInfo?.token.orEmpty()
            )

            val localRequest =
                configProvider.load().m(FetchFlowStep(this, null, 0)).i() as OptionsSource

            val localOptions = when (val provider = localRequest.optionsProvider()) {
                is ConfigurableOptionsProvider -> {
                    provider.apply {
                        // The cast throws unless the holder is a DefaultConfigHolder; null
                        // settings leave configValue null.
                        configValue = (clientConfigHolder as DefaultConfigHolder).settings?.value
                    }.createOptions(local)
                }
                else -> localRequest.optionsProvider()?.createOptions(local)
            }

            localClientRequest.toConfigModel(
                localOptions
            )
        }
    }
}
