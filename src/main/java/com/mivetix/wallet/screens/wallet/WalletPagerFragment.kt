/*
 * Shows wallet pages in a ViewPager2, fed either by the view model's sorted coins or by coins
 * fetched for the ids in the navigation args. Each list update is diffed into the adapter. The
 * pager then moves to the page whose coin matches args.code the first time that coin is found, and
 * to the view model's stored page after that. Page callbacks keep the activity's horizontal
 * walletList menu centred between the items of the two visible pages, and write each selection
 * back to the activity-scoped view model.
 */
package com.mivetix.wallet.screens.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.injection.BasePopupActivity
import app.support.SingleLiveEvent
import com.mivetix.wallet.data.db.Coin
import com.mivetix.wallet.data.db.WalletCoin
import com.mivetix.wallet.databinding.WalletPagerFragmentBinding
import com.xgo.wallet.R
import kotlin.math.roundToInt
import wallet.ui.HiltWalletPagerFragmentBase
import wallet.ui.WalletActivityArgs
import wallet.ui.WalletListDiffCallback
import wallet.ui.WalletPagerAdapter

class WalletPagerFragment : HiltWalletPagerFragmentBase<WalletPagerFragmentBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> WalletPagerFragmentBinding =
        WalletPagerFragmentBinding::inflate

    override val viewModel: WalletPagerViewModel by activityViewModels()

    private val args: WalletActivityArgs by navArgs()

    private lateinit var pagerAdapter: WalletPagerAdapter

    /**
     * Looked up in the activity layout, not the fragment's, and cached on first use; the !! throws
     * if walletList is absent.
     */
    private val recyclerView: RecyclerView by lazy {
        requireActivity().findViewById<RecyclerView>(R.id.walletList)!!
    }

    private val layoutManager: LinearLayoutManager by lazy {
        recyclerView.layoutManager as LinearLayoutManager
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            viewModel.selectedPage.value = position
        }

        // If either menu item is not laid out yet, the list is first moved so the item at position
        // starts half the list width in (540 px for a 1080 px list). scrollToOffset then centres
        // the menu only if it finds both items.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val leftMenuItem = layoutManager.findViewByPosition(position)
            val rightMenuItem = layoutManager.findViewByPosition(position + 1)
            if (leftMenuItem != null && rightMenuItem != null) {
                // Items of both pages are laid out
                scrollToOffset(position, positionOffset)
            } else {
                // Force view of the items, then scroll to position
                val centerOffset = (halfWidth).roundToInt()

                layoutManager.scrollToPositionWithOffset(position, centerOffset)

                scrollToOffset(position, positionOffset)
            }
        }
    }

    private val halfWidth
        get() = recyclerView.width / 2.0F

    override fun onDestroyView() {
        binding.secondPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? BasePopupActivity)?.attachPager(binding.secondPager)

        pagerAdapter = WalletPagerAdapter(childFragmentManager, requireActivity().lifecycle)
        binding.secondPager.apply {
            // Without currencies the pager shows all wallet coins sorted by volume; otherwise it
            // shows only the coins with the given ids.
            if (args.currencies == null) {
                viewModel.sortedCoins.observe(
                    viewLifecycleOwner
                ) { updateCoins(it) }
            } else {
                viewModel.walletRepository.getCoinsById(args.currencies.orEmpty().asList()).observe(
                    viewLifecycleOwner
                ) { updateCoins(it) }
            }

            setPageTransformer(CompositePageTransformer())
            setOffscreenPageLimit(1)

            // A fresh event object is created for each view, so the observer below attaches to it
            // rather than to the one from the previous view.
            viewModel.pageSelection = SingleLiveEvent()

            viewModel.pageSelection.observe(viewLifecycleOwner, { setCurrentItem(it, false) })

            registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * The diff must be computed before items is replaced, since the callback compares the old
     * adapter list with the new one.
     */
    fun updateCoins(coins: List<Any>) {
        val diffResult = DiffUtil.calculateDiff(
            WalletListDiffCallback(
                pagerAdapter.items,
                coins
            )
        )
        pagerAdapter.items = coins
        diffResult.dispatchUpdatesTo(pagerAdapter)

        val secondPager: ViewPager2 = binding.secondPager

        if (secondPager.adapter == null) {
            secondPager.adapter = pagerAdapter
        }

        val selectedPage = coins.indexOfFirst {
            when (it) {
                is WalletCoin -> args.code == it.coin.id
                is Coin -> args.code == it.id
                else -> false
            }
        }

        // After the first placement, or when args.code is not in the list (index -1), the stored
        // page is restored, falling back to 0; a reload after swiping to page 3 stays on page 3.
        if (viewModel.hasSelectedInitialPage || selectedPage == -1) {
            binding.secondPager.setCurrentItem(
                viewModel.selectedPage.value ?: 0,
                false
            )
        } else {
            viewModel.hasSelectedInitialPage = true
            binding.secondPager.setCurrentItem(
                selectedPage,
                false
            )
        }
    }

    /**
     * Scrolls the menu so that a point between the two items' centres lands at the list centre.
     * With halfWidth 540 and centres at 200 and 400, the offsets are -340 and -140, and a
     * positionOffset of 0.5 scrolls by -240.
     */
    private fun scrollToOffset(position: Int, positionOffset: Float) {
        val leftMenuItem = layoutManager.findViewByPosition(position)
        val rightMenuItem = layoutManager.findViewByPosition(position + 1)
        if (leftMenuItem != null && rightMenuItem != null) {
            // Items of both pages are laid out
            val leftTargetOffset = leftMenuItem.left + (leftMenuItem.width / 2.0F) - halfWidth
            val rightTargetOffset = rightMenuItem.left + (rightMenuItem.width / 2.0F) - halfWidth
            val targetOffset =
                leftTargetOffset * (1 - positionOffset) + rightTargetOffset * positionOffset
            recyclerView.scrollBy(targetOffset.roundToInt(), 0)
        }
    }
}
