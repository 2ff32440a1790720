/*
 * Shows a navigation-hosted wallet screen with a horizontal strip of coin cards above it. onCreate
 * sets up the strip's adapter, layout and spacing, then fills it from LiveData: the coins for the
 * currency ids in the arguments, or the view model's sorted coins when there are none. It logs one
 * interaction event, links the strip's fade to the popup's scroll, and passes navigation
 * destination changes to a listener built around this activity. Lazy properties delay view and
 * resource lookups until onCreate first reads them.
 */
package com.mivetix.wallet.screens.wallet

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xgo.wallet.R
import app.support.CoinIconLoader
import app.support.SpacingItemDecoration
import app.injection.applyPadding
import javax.inject.Inject
import wallet.ui.HiltWalletActivityBase
import wallet.ui.ItemSelectionAdapter
import wallet.ui.WalletActivityArgs
import wallet.ui.WalletNavigationListener

class WalletActivity : HiltWalletActivityBase(R.navigation.wallet_nav_graph, R.layout.wallet_activity) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val viewModel: WalletPagerViewModel by viewModels()
    /**
     * The first read must come after the layout is inflated, because before that findViewById
     * returns null and the !! throws.
     */
    val recyclerViewLazy = lazy { findViewById<RecyclerView>(R.id.walletList)!! }
    val recyclerView: RecyclerView by recyclerViewLazy
    val topLevelDestinationIds: List<Int> = listOf(R.id.walletPagerFragment)

    @Inject
    lateinit var presenter: CoinIconLoader

    val args: WalletActivityArgs by navArgs()
    val adapter
      by lazy { ItemSelectionAdapter(presenter, PageSelectListener(this)) }

    val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }

    override fun getTargetColor(): Int =
        ContextCompat.getColor(this, R.color.underpopup_background)

    val cornerRadius by lazy { resources.getDimension(R.dimen.corner_radius) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = null
        recyclerView.applyPadding(1)

        recyclerView.addItemDecoration(
            SpacingItemDecoration(this, null, R.dimen.spacing_2x, R.dimen.spacing_5x)
        )

        // The elvis branch runs only when currencies is null, because the let block returns the
        // Unit from observe and so is never null.
        args.currencies?.let {
            viewModel.walletRepository.getCoinsById(it.asList())
              .observe(this) { coins -> adapter.items = coins }
        } ?: viewModel.sortedCoins.observe(this) { adapter.items = it }

        val analytics = viewModel.coinRepository
        analytics.track(
            "wl_asset_card_interaction",
            mapOf("currency" to args.code, "source" to args.source?.value)
        )

        viewModel.selectedPage.observe(this) { recyclerView.itemAnimator?.endAnimations() }

        // Fade out and lift the card list as the sheet moves
        getPopupView().addScrollListener { alpha: Float ->
            recyclerView.alpha = 1 - alpha
            // At scroll progress 0.5 the list has alpha 0.5 and is raised 25 pixels, and at 1 it
            // is invisible and raised 50 pixels.
            recyclerView.translationY = alpha * -50
        }

        // The cast throws if navHost is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        navHostFragment.navController.apply {
            addOnDestinationChangedListener(WalletNavigationListener(this@WalletActivity))
        }
    }

    /** Off the top-level pages the popup's pan handle is hidden; back on them it shows again. */
    fun minimizeButton(minimized: Boolean) = setDrawPanEnabled(!minimized)
}
