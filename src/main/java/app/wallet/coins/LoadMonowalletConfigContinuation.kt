/*
 * Only for a mono wallet config, fetches the user's currencies and emits the main currency and the
 * sorted, de-duplicated remainder to the repository's flows.
 */
package app.wallet.coins

internal class LoadMonowalletConfigContinuation(
    private val repository: CoinsRepository
) {
    suspend fun invokeSuspend() {
        if (!repository.walletConfig.isMono()) {
            return
        }

        val configResponse = repository.monoApi.getUserCurrencies()
        val data = configResponse.data
        val main = data?.mainCurrency
        // One occurrence of main is removed before nulls and duplicates; a missing response body
        // yields an empty list.
        val excluded: List<String>? = data?.availableCurrencies
            ?.minus(main)
            ?.filterNotNull()
            ?.distinct()
            ?.sorted()
        val resolvedExcluded = excluded ?: emptyList()
        repository.availableCurrenciesFlow.emit(main)
        repository.excludedCurrenciesFlow.emit(resolvedExcluded)
    }
}
