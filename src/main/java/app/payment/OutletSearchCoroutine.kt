/*
 * These are coroutine steps behind outlet search and lookup. Apart from the blank check on the
 * retailer outlet, the functions run an interactor or repository call for a view model. They pass
 * the outcome on through action and collector objects built with that view model, or write it into
 * the view model's results. refreshOutletList either queries the repository or filters cached
 * items in memory, depending on SearchMode.
 */
package app.payment

import android.net.Uri
import inputs.InputField
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import model.SearchDetails
import model.SearchItem
import request.DetailsRequest
import retail.RetailOutletParams
import validation.ValidationError
import yq.`v0_2$a`

/**
 * Emits one list: the blank-outlet error for the RETAIL_OUTLET field when the outlet is blank,
 * else no error.
 */
internal suspend fun validateRetailerOutlet(
    params: RetailOutletParams,
    collector: FlowCollector<List<ValidationError>>
) {
    val retailerOutlet = params.retailerOutlet
    // isNullOrBlank treats null, "" and whitespace-only text such as "  " alike, and each of them
    // yields the single error.
    collector.emit(
        if (retailerOutlet.isNullOrBlank()) listOf(
            ValidationError(
                "invalid-retailer-outlet",
                "Retailer outlet can not be blank.",
                InputField.RETAIL_OUTLET
            )
        ) else emptyList()
    )
}

internal suspend fun loadOutletsFromSearch(
    repository: RetailViewModel,
    query: String,
    countryCode: String
) {
    val outlets = repository.listInteractor.execute(
        OutletsParams(query, countryCode)
    )
    yq.t_2(outlets, RetailFlowAction(repository, null, 1))
        .collect(RetailFlowCollector(repository, 1))
}

internal suspend fun searchOutletsByUri(viewModel: RedirectViewModel, url: String, source: RedirectHandler) {
    // The same url is parsed twice: this copy goes to the result action, and the one below feeds
    // the UriFlowBlock.
    val uriParams = UriParams(Uri.parse(url))
    val interactor = viewModel.redirectInteractor
    val requestParams = UriParams(Uri.parse(url))
    val redirects = yq.t_2(
        yq.f1_2(UriFlowBlock(requestParams, null, 1)),
        RedirectErrorAction(interactor, null, 2)
    )
    val action = ResultAction(source, uriParams, null, 1)
    val collector = RedirectCollector(viewModel, 0)
    // Runs the action for every emitted value before handing it to the collector
    redirects.collect(`v0_2$a`(collector, action))
}

internal suspend fun loadSearchDetails(
    viewModel: SearchViewModel,
    request: DetailsRequest,
    onResult: (SearchDetails) -> Unit
) {
    // This throws ClassCastException unless the repository is a DefaultSearchRepository.
    val details = (viewModel.repository as DefaultSearchRepository).loadDetails(request)
    // The block given to withContext is the action that holds onResult and the loaded details, so
    // it runs on the main dispatcher only after loadDetails returns.
    withContext(Dispatchers.Main, ResultAction(onResult, details, null, 2))
}

internal suspend fun refreshOutletList(viewModel: SearchViewModel, state: SearchMode, query: String) {
    val list = when (state) {
        SearchMode.REMOTE ->
            Transforms.prepare((viewModel.repository as DefaultSearchRepository).search(query))

        SearchMode.LOCAL -> {
            val lookup = viewModel.repository as DefaultSearchRepository
            // Marks the repository as in local search before filtering; loadCollectedList sets the
            // flag back to false.
            lookup.setLocalSearch(true)
            // Trimming first makes " corner " match like "corner". An empty or blank query keeps
            // every cached item, because contains("") is true.
            val trimmed = query.trim()
            val filtered = ArrayList<SearchItem>()
            for (item in lookup.cachedItems) {
                // The match ignores case and checks the title, the type name and the description;
                // one hit is enough.
                if (item.title.contains(trimmed, true) ||
                    item.type.name.contains(trimmed, true) ||
                    item.description.contains(trimmed, true)
                ) {
                    filtered.add(item)
                }
            }
            Transforms.prepareLocal(aq.q_2.N(filtered))
        }
    }
    viewModel.results.update(list)
}
