/*
 * These are further view-model coroutines that start an outlet load, a status refresh, a full list
 * load or a cart search. Each hands its result to collectors or, in loadCollectedList, to the view
 * model's results. loadCollectedList is the unfiltered counterpart of refreshOutletList.
 */
package app.payment

import yq.`v0_2$a`

internal suspend fun loadOutletData(repo: RetailViewModel, outletId: String) {
    val selection = repo.selectionInteractor.execute(
        SelectionParams(outletId)
    )
    val action = RetailSelectionAction(repo, null, 0)
    val collector = RetailSelectionCollector(repo, 0)
    selection.collect(`v0_2$a`(collector, action))
}

internal suspend fun refreshState(viewModel: StatusViewModel, state: StatusParams) {
    viewModel.interactor.execute(
        state
    ).collect(StatusCollector)
}

internal suspend fun loadCollectedList(viewModel: SearchViewModel, state: SearchMode) {
    val list = when (state) {
        SearchMode.REMOTE ->
            Transforms.prepare((viewModel.repository as DefaultSearchRepository).fetchAll())

        SearchMode.LOCAL -> {
            val lookup = viewModel.repository as DefaultSearchRepository
            // Clears the local-search flag that refreshOutletList sets, then passes all cached
            // items on unfiltered.
            lookup.setLocalSearch(false)
            Transforms.prepareLocal(aq.q_2.N(lookup.cachedItems))
        }
    }
    viewModel.results.update(list)
}

internal suspend fun searchAndEmit(cart: CartViewModel, query: String) {
    val repository = cart.repository as DefaultCartRepository
    val localSource = repository.localSource
    // Combines the store's observed flow with a query block for this query and with the
    // repository's dispatcher.
    val items = yq.h_2.l(
        yq.h_2.q(
            localSource.store.observe(),
            CartQueryBlock(null, localSource, query, 0)
        ),
        repository.dispatcher
    )
    val observed = Transforms.wrap(
        yq.v0_2(items, CartEachAction(repository, null, 1)),
        CartCollector(repository, 0)
    )
    yq.t_2(
        observed,
        CartErrorAction(cart, null)
    ).collect(
        CartResultCollector(cart, 1)
    )
}
