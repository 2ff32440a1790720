/*
 * An abstract chart page for one coin. Subclasses supply the coin's symbol, name and page
 * position, and this base class wires the chart, wallet-button, favourites and feed view models
 * onto the ChartBinding layout. onCreate points the chart view model at coinSymbol and loads it.
 * onViewCreated attaches the observers for errors, price, wallet presence, button states and the
 * feed list. onResume restores the selected range and observes the chart data. The x positions
 * passed to updateMarkers and updateFloatingLayout place the floating labels and stretch the
 * gradient across the parent ConstraintLayout; any vertical scroll resets the labels.
 */
package com.mivetix.wallet.ui

import android.annotation.SuppressLint
import android.graphics.Outline
import android.graphics.Typeface
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import wallet.ui.ChartPeriodListener
import wallet.ui.ChartStakingStatusCoroutine
import wallet.ui.OverlayHidingListener
import wallet.ui.EnableStakingClickAction
import wallet.ui.FavoriteToggleAction
import wallet.ui.HomeFeedAdapter
import wallet.ui.NewsCoinNavRef
import wallet.ui.NewsDetailRef
import wallet.ui.ShowAllTransactionsAction
import wallet.ui.TransactionDetailsRef
import wallet.ui.SelectCoinMapper
import wallet.ui.WalletListObserver
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.bindViewModel
import chart.ChartRange
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.screens.market.FavoritesViewModel
import com.mivetix.wallet.screens.wallet.ChartViewModel
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel
import com.mivetix.wallet.screens.wallet.WalletOtherViewModel
import com.mivetix.wallet.screens.wallet.WalletPagerViewModel
import com.mivetix.wallet.utils.views.ProgressButton
import com.xgo.wallet.R
import app.support.BaseBindingFragment
import app.support.CoinIconLoader
import app.support.DebouncedClickListener
import app.support.SpacingItemDecoration
import app.support.dpToPx
import common.forEachView
import common.setDebouncedClickListener
import app.databinding.ChartBinding
import app.config.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import utils.launchInView
import utils.repeatOnViewStarted

abstract class BaseChartFragment : BaseBindingFragment<ChartBinding>() {

    /**
     * Scoped to this fragment and final, so every subclass uses the same chart view model.
     * onDestroy later detaches this instance as a lifecycle observer.
     */
    final override val viewModel: ChartViewModel by viewModels()

    final override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ChartBinding =
        ChartBinding::inflate

    val walletOtherViewModel: WalletOtherViewModel by viewModels()

    val favoritesViewModel: FavoritesViewModel by viewModels()

    /**
     * Scoped to the activity rather than the fragment, so every chart page hosted by the same
     * activity shares this instance and its error stream.
     */
    private val walletPagerViewModel: WalletPagerViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    val walletButtonsViewModel: WalletButtonsViewModel by viewModels()

    /**
     * Assigned in onViewCreated, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: HomeFeedAdapter

    @Inject lateinit var coinIconLoader: CoinIconLoader

    @Inject lateinit var featureFlags: FeatureFlags

    /**
     * 25 dp converted to px and truncated to Int. updateFloatingLayout uses it as the gradient's
     * end offset when neither x position is set.
     */
    val cornerMargin: Int by lazy { dpToPx(25).toInt() }

    val smallSpacing by lazy { dpToPx(6) }

    /**
     * Any failure to load the font yields null instead of an exception. A null here makes
     * updateChartButtonsTypeface fall back to style-based bold and normal.
     */
    val robotoBold: Typeface? by lazy {
        try {
            ResourcesCompat.getFont(requireContext(), R.font.roboto_bold)
        } catch (e: Throwable) {
            null
        }
    }

    val robotoRegular: Typeface? by lazy {
        try {
            ResourcesCompat.getFont(requireContext(), R.font.roboto)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Green and red are kept as Lazy objects rather than delegated properties, so callers read
     * them through .value. The color is only resolved on that first read, which needs an attached
     * context.
     */
    val greenColor: Lazy<Int> = lazy { ContextCompat.getColor(requireContext(), R.color.green) }

    val redColor: Lazy<Int> = lazy { ContextCompat.getColor(requireContext(), R.color.red) }

    /**
     * Resolved once, on first use, from the chartMainColor resource. chartColor wraps this value.
     */
    val chartMainColor: Int by lazy { ContextCompat.getColor(requireContext(), R.color.chartMainColor) }

    /** The neutral line color of the chart, read lazily like the green and red. */
    val chartColor: Lazy<Int> = lazy { chartMainColor }

    /** The label margin at the chart's edges, in px. */
    val spacingSmall: Lazy<Float> = lazy { smallSpacing }

    /**
     * Read in px from the corner_radius dimension. It gives both the corner size and the extra
     * height of the outline below.
     */
    val cornerRadius: Float by lazy {
        requireContext().resources.getDimension(R.dimen.corner_radius)
    }

    // Rounds only the top corners: the outline reaches one radius below the view.
    private val outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline?) {
            // Example: a 300×200 view with radius 16 gets the rect 0,0,300,216. Its rounded bottom
            // corners fall 16 px below the view and are clipped away, so only the top corners show
            // as round.
            outline?.setRoundRect(
                0,
                0,
                view.width,
                (view.height + cornerRadius).toInt(),
                cornerRadius
            )
        }
    }

    private val buttonsBinding get() = binding.walletButtons

    /**
     * Read in onCreate and in several observers, so it must be valid before the view is created.
     */
    abstract val coinSymbol: String

    abstract val coinName: String

    /**
     * Only used to build the scroll view's tag, so each page's scroll view gets a distinct tag.
     */
    abstract val pagePosition: Int

    /** Shows [symbol]'s chart on this page: the chart view model loads that coin. */
    fun setCoinSymbol(symbol: String) {
        viewModel.coinId = symbol
        viewModel.load()
    }

    companion object {
        /** No flags set (scroll listeners compare against it). */
        const val NO_FLAG = 0
    }

    /**
     * Launches one collector in the given scope, so it stops when that scope is cancelled. Each
     * emitted state enables or disables the container and label together and shows or hides the
     * button's loading state.
     */
    private fun collectButtonState(
        scope: CoroutineScope,
        container: View,
        button: ProgressButton,
        label: TextView,
        state: Flow<WalletButtonsViewModel.ButtonState>
    ) {
        scope.launch {
            state.collect { buttonState ->
                container.isEnabled = buttonState.isEnabled
                button.isLoading = buttonState.isLoading
                label.isEnabled = buttonState.isEnabled
            }
        }
    }

    /**
     * Three cases. With no startX all three markers are hidden. With only startX the start marker
     * alone is shown. With both, the start and end markers are shown unless they overlap, in which
     * case the wide marker replaces them.
     */
    fun updateMarkers(startX: Float?, endX: Float?) {
        val b = binding
        when {
            startX == null -> {
                b.floatingStart.visibility = View.INVISIBLE
                b.floatingEnd.visibility = View.INVISIBLE
                b.floatingWide.visibility = View.INVISIBLE
                return
            }

            endX == null -> {
                positionMarker(b.floatingStart, startX)
                b.floatingStart.visibility = View.VISIBLE
                b.floatingEnd.visibility = View.INVISIBLE
                b.floatingWide.visibility = View.INVISIBLE
                return
            }

            else -> {
                // .second is the start marker's right edge and .first is the end marker's left
                // edge. Example: start right edge 120 and end left edge 100 overlap. With startX
                // 100 and endX 180, the wide marker is centered at 140.
                val leftStart = positionMarker(b.floatingStart, startX).second
                b.floatingStart.visibility = View.VISIBLE
                val leftEnd = positionMarker(b.floatingEnd, endX).first
                b.floatingEnd.visibility = View.VISIBLE
                // Overlapping markers are replaced by a single wide one centered between them.
                if (leftEnd < leftStart) {
                    b.floatingStart.visibility = View.INVISIBLE
                    b.floatingEnd.visibility = View.INVISIBLE
                    val midX = startX + (endX - startX) / 2
                    positionMarker(b.floatingWide, midX)
                    b.floatingWide.visibility = View.VISIBLE
                } else {
                    b.floatingWide.visibility = View.INVISIBLE
                }
            }
        }
    }

    // Anchors the marker to the nearer side of its parent and returns its left and right edges.
    fun positionMarker(marker: View, desiredX: Float): Pair<Int, Int> {
        val lp = marker.layoutParams as ConstraintLayout.LayoutParams
        val parent = marker.parent as View
        val parentWidth = parent.width
        val halfScreen = parentWidth / 2f
        // absVal is the distance from desiredX to the nearer edge of the parent. Example: parent
        // 1000, marker 100, desiredX 800 gives absVal 200 and leftVal 150. The right branch sets
        // rightMargin 150 and returns (750, 850), centered on 800. With desiredX 300 the result is
        // leftMargin 250 and (250, 350). A desiredX exactly at the middle takes the left branch.
        val absVal = if (desiredX < halfScreen) desiredX else parentWidth - desiredX
        var leftVal = (absVal - marker.measuredWidth / 2f).toInt()

        if (desiredX > halfScreen) {
            lp.horizontalBias = 1f
            lp.leftMargin = 0
            lp.rightMargin = leftVal
            leftVal = parentWidth - leftVal - marker.measuredWidth
        } else {
            lp.horizontalBias = 0f
            lp.leftMargin = leftVal
            lp.rightMargin = 0
        }
        // Reassigning the layout params is what makes the changed bias and margins take effect.
        marker.layoutParams = lp
        return Pair(leftVal, leftVal + marker.measuredWidth)

    }

    // Stretches the gradient between the selected points of the chart.
    fun updateFloatingLayout(x1: Float?, x2: Float?) {

        val binding = binding

        val width = (binding.gradient.parent as View).width
        // Cloning copies the parent's current constraints, so applying the set changes only the
        // gradient's start and end connections.
        val constraintSet = ConstraintSet()

        constraintSet.clone(binding.gradient.parent as ConstraintLayout)

        val floatingView = binding.gradient
        val parentId = (floatingView.parent as View).id

        // The start offset is x1 only when both points are set; otherwise the gradient starts at
        // the parent's start.
        val startOffset = when {
            x1 != null && x2 != null -> x1.toInt()
            x1 != null && x2 == null -> 0
            x1 == null && x2 != null -> 0
            else -> 0
        }

        constraintSet.connect(floatingView.id, ConstraintSet.START, parentId, ConstraintSet.START, startOffset)

        // Example with width 1000: x1 200 and x2 600 give start 200 and end 400, so the gradient
        // spans 200–600. Only x1 300 gives start 0 and end 700, spanning 0–300. No points gives
        // start 0 and end cornerMargin.
        val endOffset = when {
            x1 == null && x2 == null -> cornerMargin
            x2 != null -> (width - x2).toInt()
            x1 != null -> (width - x1).toInt()
            else -> 0
        }
        constraintSet.connect(floatingView.id, ConstraintSet.END, parentId, ConstraintSet.END, endOffset)

        constraintSet.applyTo(binding.gradient.parent as ConstraintLayout)
    }

    /**
     * Every child of chartButtons is cast to AppCompatRadioButton, so any other child type throws.
     * The checked button is drawn bold and the rest regular, using the Roboto fonts when both
     * loaded.
     */
    fun updateChartButtonsTypeface(checkedId: Int) {
        binding.chartButtons.children.map { it as AppCompatRadioButton }.forEach { button ->
            if (robotoRegular != null && robotoBold != null) {
                button.typeface = if (button.id == checkedId) robotoBold else robotoRegular
            } else {
                button.setTypeface(
                    Typeface.create(button.typeface, Typeface.NORMAL),
                    if (button.id == checkedId) Typeface.BOLD else Typeface.NORMAL
                )
            }
        }
    }

    /**
     * Loads the chart for coinSymbol once per fragment instance; setCoinSymbol can switch the coin
     * afterwards.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.coinId = coinSymbol
        viewModel.load()
    }

    final override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    final override fun onDestroyView() {
        // Stops any running overlay animation before the superclass tears down the view.
        binding.overlay.clearAnimation()
        super.onDestroyView()
    }

    /**
     * The saved range is checked before the listener is attached, so restoring it does not call
     * the period listener. MONTH is the default when no range is set yet.
     */
    final override fun onResume() {
        super.onResume()
        val range = viewModel.chartRange.value ?: ChartRange.MONTH
        binding.chartButtons.check(range.buttonId)
        updateChartButtonsTypeface(range.buttonId)
        binding.chartButtons.setOnCheckedChangeListener(ChartPeriodListener(this))
        // onResume runs on every resume. Removing the previous observers first keeps exactly one
        // chart-data observer, rather than one more per resume.
        viewModel.chartData.removeObservers(viewLifecycleOwner)
        viewModel.chartData.observe(viewLifecycleOwner) { data ->
            binding.chart.setData(data)
            // The overlay a period change faded in goes once the data is drawn.
            binding.overlay.animate().alpha(0f).setDuration(100L).setListener(OverlayHidingListener(this))
        }
    }

    @SuppressLint("SetTextI18n")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val baseViewModel: BaseViewModel = viewModel
        // Recorded on each view creation, so a change of the system clock setting is picked up the
        // next time the view is built.
        baseViewModel.savedStateHandle.set(
            "KEY_IS_24_HOUR_FORMAT",
            DateFormat.is24HourFormat(requireContext())
        )

        // Null or empty messages are ignored; only non-empty ones open the error dialog. The same
        // rule applies to the other three error observers.
        viewModel.errorMessage.observe(viewLifecycleOwner) { err ->
            if (!err.isNullOrEmpty()) showErrorDialog(getString(R.string.error_title), err)
        }

        val chartViewModel = viewModel
        // The market data LiveData is mapped through the chart view model, which turns each
        // emission into the price text.
        chartViewModel.marketClient.marketData(coinSymbol).map { data ->
            chartViewModel.toPriceText(data)
        }.observe(viewLifecycleOwner) { price ->
            binding.price.text = price
        }

        with(binding) {

            // Together with clipToOutline, the provider clips the container's content to the shape
            // with top-rounded corners.
            container.outlineProvider = outlineProvider
            container.clipToOutline = true
            walletName.text = "$coinName ${getString(R.string.price)}"

            // Any scroll that changes Y hides all floating markers.
            nestedScroll.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (scrollY != oldScrollY) {
                    updateMarkers(null, null)
                }
            }

            // Example: page 2 gets the tag "popupPagerScroll_2".
            nestedScroll.tag = "popupPagerScroll_$pagePosition"
        }

        val actions = buttonsBinding.walletButtons
        // Makes the four buttons and their four labels clickable.
        forEachView(
            arrayOf<View>(
                actions.receiveButton,
                actions.receiveLabel,
                actions.sendButton,
                actions.sendLabel,
                actions.swapButton,
                actions.swapLabel,
                actions.buyButton,
                actions.buyLabel
            )
        ) {
            isClickable = true
        }

        walletPagerViewModel.errorMessage.observe(viewLifecycleOwner) { err ->
            if (!err.isNullOrEmpty()) showErrorDialog(getString(R.string.error_title), err)
        }
        // The wallet info section is shown only when the repository emits a non-null coin for this
        // symbol.
        walletPagerViewModel.walletRepository.getCoin(coinSymbol)
            .asLiveData()
            .observe(viewLifecycleOwner) { walletCoin ->
                binding.walletInfoView.isVisible = walletCoin != null
            }
        // The coin (its favourite flag) loads the page's other items: staking, transactions, news.
        viewModel.marketClient.getCoinLive(coinSymbol).map(SelectCoinMapper(viewModel)::apply)
            .observe(viewLifecycleOwner, WalletListObserver(this, 0))

        val coin = coinSymbol
        with(walletButtonsViewModel) {
            // Four independent launches on the button view model's scope and dispatcher. They run
            // concurrently and are tied to that view model rather than to the view.
            viewModelScope.launch(dispatcher) { updateSwapButtonState(coin) }

            viewModelScope.launch(dispatcher) { updateSendButtonState(coin) }

            viewModelScope.launch(dispatcher) { updatePrimaryButtonState(coin) }

            viewModelScope.launch(dispatcher) { updateReceiveButtonState(coin) }
        }

        favoritesViewModel.errorMessage.observe(viewLifecycleOwner) { err ->
            if (!err.isNullOrEmpty()) showErrorDialog(getString(R.string.error_title), err)
        }

        // Everything in this block is collected only while the view is started. Each
        // collectButtonState call launches into this block's scope.
        repeatOnViewStarted(viewLifecycleOwner) {
            // A change of the staking status reloads the page's other items.
            launch { ChartStakingStatusCoroutine(this@BaseChartFragment) }
            val buttons = buttonsBinding.walletButtons
            collectButtonState(
                this,
                buttons.receiveLayout,
                buttons.receiveButton,
                buttons.receiveLabel,
                walletButtonsViewModel.receiveState
            )
            collectButtonState(
                this,
                buttons.sendLayout,
                buttons.sendButton,
                buttons.sendLabel,
                walletButtonsViewModel.sendState
            )
            // The swap state carries more than a button state, so only its buttonState part is
            // passed on.
            collectButtonState(
                this,
                buttons.swapLayout,
                buttons.swapButton,
                buttons.swapLabel,
                walletButtonsViewModel.swapState.map { it.buttonState }
            )
            collectButtonState(
                this,
                buttons.buyLayout,
                buttons.buyButton,
                buttons.buyLabel,
                walletButtonsViewModel.buyState
            )
        }

        bindViewModel(this, walletButtonsViewModel)
        bindViewModel(this, walletOtherViewModel)

        launchInView(viewLifecycleOwner) {
            // Runs the chart refresh in a coroutine bound to the view's lifecycle.
            viewModel.refresh()
        }

        with(binding) {

            // Created before the items observer below, which submits the feed list to it.
            adapter = HomeFeedAdapter(
                coinIconLoader,
                NewsCoinNavRef(this@BaseChartFragment),
                NewsDetailRef(this@BaseChartFragment),
                TransactionDetailsRef(this@BaseChartFragment),
                ShowAllTransactionsAction(this@BaseChartFragment),
                EnableStakingClickAction(this@BaseChartFragment)
            )

            rvOther.addItemDecoration(
                SpacingItemDecoration(
                    context = requireContext(),
                    defaultSpacingRes = R.dimen.spacing_6x
                )
            )
            // With no item animator, list updates appear without change animations.
            rvOther.itemAnimator = null
            rvOther.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            rvOther.adapter = adapter
        }

        walletOtherViewModel.errorMessage.observe(viewLifecycleOwner) { err ->
            if (!err.isNullOrEmpty()) showErrorDialog(getString(R.string.error_title), err)
        }

        walletOtherViewModel.items.observe(viewLifecycleOwner) { marketItems ->
            adapter.submitList(marketItems)
        }

        walletOtherViewModel.balance.observe(viewLifecycleOwner) { balance ->
            binding.totalAmount.text = balance
        }

        walletOtherViewModel.balanceChange.observe(viewLifecycleOwner) { change ->
            binding.change.text = change
        }

        walletOtherViewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            binding.emptyBalanceHint.isVisible = isEmpty
        }
        // The coin's amount, its USD value and change (selectedCoin).
        walletOtherViewModel.screenWalletCoin.observe(viewLifecycleOwner, app.observers3.ObserverDispatcher(this, 20))

        binding.run {

            // The watch-list icon is removed from layout entirely (GONE) when the view model asks
            // to hide it. A click toggles the favourite, and repeat taps within 300 ms are
            // debounced.
            ivWatchList.visibility = if (viewModel.hideWatchList) View.GONE else View.VISIBLE
            ivWatchList.setOnClickListener(DebouncedClickListener(300L, FavoriteToggleAction(this@BaseChartFragment)))

            val buttons = buttonsBinding.walletButtons
            // Each debounced button passes this page's coinSymbol to its handler in the button
            // view model.
            buttons.receiveLayout.setDebouncedClickListener {
                walletButtonsViewModel.onReceiveClick(coinSymbol)
            }

            buttons.sendLayout.setDebouncedClickListener {
                walletButtonsViewModel.onSendClick(coinSymbol)
            }

            buttons.swapLayout.setDebouncedClickListener {
                walletButtonsViewModel.onSwapClick(coinSymbol)
            }

            buttons.buyLayout.setDebouncedClickListener {
                walletButtonsViewModel.onBuyClick(coinSymbol)
            }
        }
    }
}
