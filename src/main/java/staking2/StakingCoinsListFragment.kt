/*
 * Shows the staking coins for one tab in a RecyclerView, with the tab given by a parcelable
 * fragment argument. Each emission of the staking status rebuilds the rows from the repository and
 * writes them to the view model's coinsState. A separate collector forwards that state to the
 * adapter. Tapping a coin logs an analytics event and opens the wallet screen with every listed
 * coin id, while the disabled row opens a dialog.
 */
package staking2

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgs
import androidx.navigation.fragment.findNavController
import app.extensions.repeatOnStarted
import app.fragments.staking.StakingTab
import app.staking2.StakingAction
import app.support.CoinIconLoader
import app.support.setupRecycler
import app.staking.CoinUiModel
import app.utils.views.DividerSpaceItemDecoration
import wallet.ui.WalletActivityArgs
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.databinding.StakingCoinsListFragmentBinding
import com.mivetix.wallet.screens.staking.list.StakingCoinsListViewModel
import com.xgo.wallet.R
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class StakingCoinsListFragment :
    HiltStakingCoinsListFragment<StakingCoinsListFragmentBinding>() {

    /**
     * Read on first use; throws if there are no arguments or nothing is parcelled under ARGS.
     */
    private val args by lazy { requireNotNull(requireArguments().getParcelable<CoinArgs>(ARGS)) }

    @Inject
    lateinit var loader: CoinIconLoader

    companion object {
        private const val ARGS = "args"
    }

    /**
     * Only the enum constant's name is parcelled. createFromParcel turns it back with valueOf, so
     * a null string or an unknown name throws.
     */
    internal class CoinArgs(
        val coin: StakingTab,
    ) : NavArgs, Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(coin.name)
        }

        companion object CREATOR : Parcelable.Creator<CoinArgs> {

            override fun createFromParcel(source: Parcel) = CoinArgs(
                coin = StakingTab.valueOf(requireNotNull(source.readString())),
            )

            override fun newArray(size: Int): Array<CoinArgs?> = arrayOfNulls(size)

        }
    }

    /**
     * Nullable so the adapter is not held after the view is gone; it is created in onViewCreated
     * and cleared in onDestroyView.
     */
    private var coinAdapter: StakingAdapter? = null

    override val viewModel: StakingCoinsListViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> StakingCoinsListFragmentBinding =
        StakingCoinsListFragmentBinding::inflate

    override fun onDestroyView() {
        coinAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The symbols array is built from the current coinsState and keeps only CoinItem rows, so
        // the disabled row never adds an id.
        coinAdapter = StakingAdapter(context,
            imageLoader = loader,
            onCoinSelected = { currency ->
                viewModel.analytics.track("wl_staking_flow_asset_interaction", mapOf("currency" to currency))
                val symbols = viewModel.coinsState.value
                    .filterIsInstance<StakingItem.CoinItem>()
                    .map { it.vo.icon.id }
                    .toTypedArray()
                findNavController().navigate(R.id.walletActivity,
                    WalletActivityArgs(currency, symbols, NavigationSource.STAKING_SCREEN).toBundle(),
                    null,
                    null)
            },
            onDisabledClick = {
                findNavController().navigate(R.id.disableStakingDialogFragment, null, null, null)
            },
        )

        with(binding.secondList) {
            val dimension = requireContext().resources.getDimension(R.dimen.divider_width)
            val color = ContextCompat.getColor(requireContext(), R.color.greyLight)
            // No divider under the last two rows
            addItemDecoration(DividerSpaceItemDecoration(dimension, color) { position ->
                adapter?.let { position < it.itemCount - 2 } ?: false
            })
            setupRecycler(2)
            tag = "popupPagerScroll_0"
            adapter = coinAdapter
        }

        // coinsState is the only source of adapter items: the builder below writes it, and this
        // collector forwards each value.
        viewLifecycleOwner.repeatOnStarted {
            viewModel.coinsState.collect { state -> coinAdapter?.items = state }
        }
        // Rebuild the coin list whenever the staking state changes
        viewLifecycleOwner.repeatOnStarted {
            viewModel.stakingManager.observeStakingStatus()
                .collect {
                    // Read on every emission, so the tab decides the filter each time the list is
                    // rebuilt.
                    val coin = args.coin
                    // The build runs in viewModelScope, so it can finish after this collector
                    // stops; its failures go to the view model's exceptionHandler.
                    viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                        val filtered = when (coin) {
                            // The arguments are swapped, so staked assets come first. sortedWith
                            // is stable, so unstaked A, staked B, unstaked C becomes B, A, C.
                            StakingTab.ALL_COINS -> viewModel.stakingRepository.assets.sortedWith { o1, o2 ->
                                compareValues(o2.isStaked, o1.isStaked)
                            }
                            // If nothing is staked this list is empty, and only the disabled row
                            // can appear.
                            StakingTab.USER_STAKED_COINS -> viewModel.stakingRepository.assets.filter { asset ->
                                asset.isStaked
                            }
                        }
                        val items = ArrayList<StakingItem>()
                        items.addAll(
                            filtered.map { item ->
                                StakingItem.CoinItem(
                                    CoinUiModel(
                                        icon = viewModel.stakingUseCase.mapper.mapStaking(item),
                                        fullName = item.fullName,
                                        chart = item.chart,
                                    )
                                )
                            }
                        )
                        // This checks the status flow's current value, not the emission that
                        // started this rebuild. The disabled row is added only for Claim.
                        if (viewModel.stakingManager.observeStakingStatus().value == StakingAction.Claim) {
                            items.add(StakingItem.DisabledItem)
                        }
                        // The new list is published here, and the collector above then passes it
                        // to the adapter.
                        viewModel.coinsState.value = items
                    }
                }
        }
    }
}
