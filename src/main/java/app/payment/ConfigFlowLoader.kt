/*
 * Fetches configuration for one endpoint and scope through the client's api, transforms each item
 * with ConfigTransform and collects it with ConfigCollector, suspending until the flow completes.
 */
package app.payment

import kotlinx.coroutines.flow.onEach

class ConfigFlowLoader(
    val client: ConfigClient,
    val endpoint: String,
    val scope: String
) {

    suspend fun load() {
        with(client) {
            api.fetch(ConfigRequest(endpoint = endpoint,scope = scope))
                .onEach(ConfigTransform(this))
                .collect(ConfigCollector(this, 1))
        }
    }
}
