/*
 * Shows a filterable transaction list backed by a ViewModel scoped to the host activity, so its
 * state survives fragment recreation. On a first start, the navigation arguments seed the wallet
 * filter. onViewCreated then wires the list, observes the view model's LiveData streams and three
 * fragment-result streams, and routes each control's clicks to a small handler object built around
 * this fragment. onDestroyView detaches the adapter, because the adapter outlives each view.
 */
package com.mivetix.wallet.screens.transaction.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import analytics.LiveDataDispatcher
import app.databinding.HistoryTransactionsFragmentBinding
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel
import com.xgo.wallet.R
import app.config.FeatureFlags
import app.selfie3.ViewClickHandler
import app.transaction.di.FocusChangeHandler
import app.transaction.di.LoadTransactionsIfNeeded
import app.transaction.di.NavigateToOperationType
import app.transaction.di.NavigateToTimeIntervalFirst
import app.transaction.di.NavigateToTimeIntervalSecond
import app.transaction.di.NavigateToTimeIntervalThird
import app.transaction.di.TransactionsFragmentArgs
import app.transaction.di.TransactionsFragmentBase
import app.transaction.di.TransactionsFragmentObserver
import app.transaction.di.TransactionsListObserver
import app.transaction.di.TransactionsQueryObserver
import javax.inject.Inject
import app.navigation.observeNavigation
import app.observers3.ClickRouter
import app.observers3.SwitchingObserver
import app.fragments.review.DispatchObserver
import app.observers2.ScreenObserver
import app.support.CoinIconLoader
import app.support.bindClick
import app.support.getFragmentResultLiveData
import transactions.DateHeaderDecoration
import transactions.TransactionAdapter
import app.ui.ActionClickListener

class TransactionsFragment :
    TransactionsFragmentBase<HistoryTransactionsFragmentBinding>() {

    /**
     * Builds the binding and fails fast when a required child view is missing.
     */
    override val bindingInflater = TransactionsFragmentBindingInflater

    /**
     * When isEnabled() is true, the wallet-type label is drawn in black; reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var featureToggles: FeatureFlags

    /**
     * The store, extras and factory all come from the host activity, so this instance is shared
     * with that activity and survives fragment recreation.
     */
    override val viewModel by createViewModelLazy(
        TransactionsViewModel::class,
        ActivityViewModelStoreSupplier(this),
        ActivityCreationExtrasSupplier(this),
        ActivityViewModelFactorySupplier(this)
    )

    /**
     * Parsed from the fragment arguments on first access; the provider throws if the fragment was
     * created without arguments.
     */
    private val navArgs by NavArgsLazy(TransactionsFragmentArgs::class, FragmentArgumentsProvider(this))

    @Inject
    lateinit var host: CoinIconLoader

    /**
     * Created once per fragment instance and reused by every view; an item click opens the detail
     * screen with that item's id.
     */
    val adapter by lazy { TransactionAdapter(host, NavigateToTransactionDetailAction(this)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on a fresh start: after recreation the activity-scoped view model already holds the
        // filter, so seeding it again would repeat the refresh.
        if (savedInstanceState == null) {
            // The wallet filter is written before refresh() is called; with no forCoin in the
            // arguments, neither happens.
            navArgs.forCoin?.let { fairTokenDto ->
                viewModel.walletTypes.value = listOf(fairTokenDto)
                viewModel.refresh()
            }
        }
        binding.back.isVisible = navArgs.canBack
        binding.transactionList.run {
            addItemDecoration(DateHeaderDecoration(requireContext(), this@TransactionsFragment.adapter))
            // Inside run, a bare adapter would mean the RecyclerView's own property, so the
            // fragment's adapter must be qualified.
            adapter = this@TransactionsFragment.adapter
        }
        // Every observer uses viewLifecycleOwner, so registrations end with the view and are not
        // duplicated when a new view is created.
        viewModel.showPreloader.observe(viewLifecycleOwner, SwitchingObserver(this, 14))
        viewModel.refreshTriggerView.observe(viewLifecycleOwner,
            TransactionsListObserver(this, 1))
        viewModel.transactions.observe(viewLifecycleOwner,
            TransactionsQueryObserver(this, 1))
        viewModel.operationInput.observe(viewLifecycleOwner,
            TransactionsFragmentObserver(this, 1))
        val string = getString(R.string.in_wallets)
        if (featureToggles.isEnabled()) {
            binding.walletType
                .apply {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        ))
                }
        }
        viewModel.walletInput.observe(viewLifecycleOwner,
            DispatchObserver(this, string, 3))
        viewModel.filtersApplied.observe(viewLifecycleOwner) { applied -> binding.clearFilter.isVisible = applied }
        viewModel.intervalInput.observe(viewLifecycleOwner,
            LiveDataDispatcher(this, 17))
        viewModel.searchInput.observe(viewLifecycleOwner,
            ScreenObserver(this, 16))
        observeNavigation(viewModel)
        with(binding) {
            toDate.bindClick(NavigateToTimeIntervalFirst(this@TransactionsFragment))
            fromDate.bindClick(NavigateToTimeIntervalSecond(this@TransactionsFragment))
            allTime.bindClick(NavigateToTimeIntervalThird(this@TransactionsFragment))
            operationType.bindClick(NavigateToOperationType(this@TransactionsFragment))
            walletType.bindClick(LoadTransactionsIfNeeded(this@TransactionsFragment))
            // Inside with(binding), this.searchInput is the binding's edit text, not the view
            // model stream of the same name.
            this.searchInput.onFocusChangeListener = FocusChangeHandler(this@TransactionsFragment, 0)
            cancel.setOnClickListener(ActionClickListener(this@TransactionsFragment, 10))
            clearFilter.setOnClickListener(ClickRouter(this@TransactionsFragment, 18))
            clear.setOnClickListener(ViewClickHandler(this@TransactionsFragment, 18))
        }
        getFragmentResultLiveData<Any>(12)?.observe(
            viewLifecycleOwner,
            TransactionsQueryObserver(this, 0)
        )
        getFragmentResultLiveData<Any>(13)?.observe(
            viewLifecycleOwner,
            TransactionsListObserver(this, 0)
        )
        getFragmentResultLiveData<Any>(14)?.observe(
            viewLifecycleOwner,
            TransactionsFragmentObserver(this, 0)
        )
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView() and still reads binding. Since the adapter
        // outlives the view, leaving it attached would keep the old RecyclerView reachable.
        binding.transactionList.adapter = null
        super.onDestroyView()
    }

    companion object {
        /** No flags (the Java observers of this screen read it). */
        const val CLASS_FLAGS = 0
    }
}
