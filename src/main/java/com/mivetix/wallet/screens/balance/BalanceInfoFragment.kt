/*
 * Shows the balance popup: a USD total, a pie chart of header items and a list of per-coin items.
 * BindingInflater builds the view and fails fast if a required child is missing. onViewCreated
 * then wires the list to a lazily built adapter and starts collecting viewModel.balance. Each
 * emitted BalanceSummary is pushed to the views by bindData. The adapter needs the injected
 * coinIconLoader, so it must not be touched before injection has run.
 */
package com.mivetix.wallet.screens.balance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.balance.BalanceListAdapter
import app.balance.BalanceSummary
import app.balance.HiltBalanceInfoFragment
import app.extensions.repeatOnStarted
import app.support.CoinIconLoader
import app.support.MoneyFormatter
import com.mivetix.wallet.databinding.BalanceInfoFragmentBinding
import com.mivetix.wallet.utils.views.BalancePieChart
import com.mivetix.wallet.utils.views.PopupNestedScrollView
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BalanceInfoFragment : HiltBalanceInfoFragment<BalanceInfoFragmentBinding>() {

    companion object {
        const val ZERO = 0
    }

    override val viewModel: BalanceViewModel by viewModels()

    @Inject
    @JvmField
    var coinIconLoader: CoinIconLoader? = null

    /**
     * Builds the binding by hand. It inflates without attaching, then attaches only when asked. It
     * looks up each child by ID and throws NullPointerException naming the resource when one is
     * absent.
     */
    private object BindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> BalanceInfoFragmentBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): BalanceInfoFragmentBinding {
            val view = inflater.inflate(R.layout.balance_info_fragment, container, false)
            // When attachToParent is true, container must be non-null, or the !! throws.
            if (attachToParent) container!!.addView(view)
            val balancesList = (ViewBindings.findChildViewById<View>(view, R.id.balancesList)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(R.id.balancesList)
                    }"
                )) as RecyclerView
            val nestedScroll = (ViewBindings.findChildViewById<View>(view, R.id.nestedScroll)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(R.id.nestedScroll)
                    }"
                )) as PopupNestedScrollView
            val pieChart = (ViewBindings.findChildViewById<View>(view, R.id.pieChart)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(R.id.pieChart)
                    }"
                )) as BalancePieChart
            val title = (ViewBindings.findChildViewById<View>(view, R.id.title)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(R.id.title)
                    }"
                )) as TextView
            val totalBalance = (ViewBindings.findChildViewById<View>(view, R.id.totalBalance)
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(R.id.totalBalance)
                    }"
                )) as TextView
            val totalBalanceDescription =
                (ViewBindings.findChildViewById<View>(view, R.id.totalBalanceDescription)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(R.id.totalBalanceDescription)
                        }"
                    )) as TextView
            // The inflated root must be a CoordinatorLayout, otherwise this cast throws
            // ClassCastException.
            return BalanceInfoFragmentBinding(
                view as CoordinatorLayout,
                balancesList,
                nestedScroll,
                pieChart,
                totalBalance
            )
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> BalanceInfoFragmentBinding = BindingInflater

    /**
     * Built on first use, by which time the injected coinIconLoader must be set. If it is still
     * null, requireNotNull throws IllegalArgumentException. Both click helpers receive this
     * fragment.
     */
    private val adapter by lazy {
        BalanceListAdapter(
            requireNotNull(coinIconLoader),
            SmallBalanceClickHandler(this),
            AlternativeSourceOpener(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)
        binding.balancesList.layoutManager = LinearLayoutManager(requireContext())
        binding.balancesList.adapter = adapter
        // With no item animator, rows change without animation when a new summary arrives.
        binding.balancesList.itemAnimator = null
        binding.nestedScroll.tag = "popupScrollView"
        // Collection runs through repeatOnStarted on the view's lifecycle owner, tying bindData
        // calls to the view rather than the fragment.
        viewLifecycleOwner.repeatOnStarted {
            viewModel.balance.collect { bindData(it) }
        }
        // The scroll reset is posted so it runs after the pending layout, once the content heights
        // are known.
        binding.nestedScroll.post { binding.nestedScroll.scrollTo(0, 0) }
    }

    /**
     * Null entries are dropped from both lists before they reach the chart and the adapter.
     */
    private fun bindData(balancesData: BalanceSummary) {
        val binding = binding
        binding.totalBalance.text = MoneyFormatter.formatUsd(balancesData.total)
        binding.pieChart.setData(balancesData.headerItems.filterNotNull())
        adapter.items = balancesData.contentItems.filterNotNull()
    }
}
