/*
 * Renders the balance screen's mixed list. Its items are typed as Any, and each item's runtime
 * class picks one of five delegates: coin rows, the small-balances row, section headers,
 * other-balance rows and the alternative-source button. AsyncListDifferDelegationAdapter diffs
 * updates with BalanceItemDiffCallback, so callers replace the whole list through items instead of
 * changing it in place. The only outward actions are the two callbacks passed in: tapping the
 * small-balances row hands that item to onItemClick, and tapping the button calls onRefresh.
 */
package app.balance

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import app.databinding.BalanceHeaderBinding
import app.databinding.BalanceInfoItemBinding
import app.databinding.DualButtonBinding
import app.extensions.bindList
import app.extensions.isEnabledFlag
import app.support.CoinIconLoader
import app.support.MoneyFormatter
import com.google.android.material.button.MaterialButton
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mivetix.wallet.screens.balance.BalanceHeaderItem
import com.mivetix.wallet.screens.balance.BalanceInfoItem
import com.mivetix.wallet.screens.balance.HeaderType
import com.mivetix.wallet.screens.balance.OtherBalanceItem
import com.mivetix.wallet.screens.balance.SmallBalanceInfoItem
import com.mivetix.wallet.utils.views.BalanceProgressView
import com.xgo.wallet.R
import java.util.Objects

class BalanceListAdapter(
    private val formatter: CoinIconLoader,
    val onItemClick: (SmallBalanceInfoItem) -> Unit,
    @JvmField val onRefresh: () -> Unit
) : AsyncListDifferDelegationAdapter<Any>(BalanceItemDiffCallback()) {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<BalanceInfoItem, Any, BalanceInfoItemBinding>(
                { inf, parent -> BalanceInfoItemBinding.inflate(inf, parent) }
            ) {
                bindList {
                    val coin = item.walletCoin.coin

                    binding.icon.setPadding(0, 0, 0, 0)

                    // An enabled coin shows its own icon and full name, falling back to the id.
                    // Otherwise the row is drawn as fiat: the icon is looked up by fiatName (or
                    // the coin id) with isFiat set, and the name prefers fiatName over the full
                    // name.
                    if (coin.isEnabledFlag()) {
                        formatter.showCoinIcon(coin.id, binding.icon)

                        binding.name.text = coin.currencyInfo.fullName ?: coin.id
                    } else {
                        formatter.showCoinIcon(item.fiatName ?: coin.id, binding.icon, isFiat = true)

                        binding.name.text = item.fiatName ?: coin.currencyInfo.fullName
                    }

                    binding.percentText.text = MoneyFormatter.formatFloorAmount(item.percent)

                    // The USD and crypto amounts are shown as the preformatted strings held by the
                    // wallet coin.
                    binding.balance.text = item.walletCoin.walletUsdVolume
                    binding.cryptoBalance.text = item.walletCoin.walletVolume
                }
            }
        )

        // Row for the grouped small balances. Binding is handed to SmallBalanceBinder, and a tap
        // passes the bound item to onItemClick.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<SmallBalanceInfoItem, Any, BalanceInfoItemBinding>(
                { inf, parent -> BalanceInfoItemBinding.inflate(inf, parent) }
            ) {
                // The listener is set once, when the holder is created. It reads item at click
                // time, so it always gets the item currently bound to this holder.
                itemView.setOnClickListener {
                    onItemClick(item)
                }
                bindList(SmallBalanceBinder(this))
            }
        )

        // The header binding is built by hand from balance_header_item. Each required child is
        // looked up in the order divider, progress, subtitle, title.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<BalanceHeaderItem, Any, BalanceHeaderBinding>(
                { inf, parent ->
                    val view = inf.inflate(R.layout.balance_header_item, parent, false)
                    // Tracks the first required child that is missing from the layout
                    var missingId = R.id.divider
                    // missingId is moved forward before each lookup, so when the chain stops it
                    // names the first child that was not found.
                    val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                    if (divider != null) {
                        missingId = R.id.progress
                        val progress = ViewBindings.findChildViewById<BalanceProgressView>(view, R.id.progress)
                        if (progress != null) {
                            missingId = R.id.subtitle
                            val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                            if (subtitle != null) {
                                missingId = R.id.title
                                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                if (title != null) {
                                    return@adapterDelegateViewBinding BalanceHeaderBinding(
                                        view as ConstraintLayout, divider, progress, subtitle, title
                                    )
                                }
                            }
                        }
                    }
                    // The resource name of that missing child goes into the exception message. The
                    // error only fires if the layout lacks a child, never for a bound item.
                    val resourceName = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
            ) {
                bindList {
                    // This when covers every HeaderType value, so adding a new value forces a
                    // title string to be chosen here.
                    binding.title.setText(
                        when (item.type) {
                            HeaderType.CRYPTO -> R.string.balance_header_crypto
                            HeaderType.FIAT -> R.string.balance_header_fiat
                            HeaderType.WALLET -> R.string.balance_header_wallet
                            HeaderType.OTHER -> R.string.balance_header_other
                        }
                    )

                    // The same percent drives both the progress bar and the text in the subtitle.
                    binding.progress.progress = item.percent.toFloat()
                    binding.progress.mainColor = item.color

                    // The subtitle joins the floored percent and the USD volume, with "・" between
                    // them.
                    binding.subtitle.text =
                        MoneyFormatter.formatFloorAmount(item.percent) + "・" + item.usdVolume

                    // The divider is shown per item, so the list decides which headers get one.
                    binding.divider.isVisible = item.dividerVisible
                }
            }
        )

        delegatesManager.addDelegate(
            adapterDelegateViewBinding<OtherBalanceItem, Any, BalanceInfoItemBinding>(
                { inf, parent -> BalanceInfoItemBinding.inflate(inf, parent) }
            ) {
                // Rows for OtherBalanceItem are set up by OtherBalanceDelegateFactory, which
                // receives this delegate's view holder scope.
                OtherBalanceDelegateFactory(this)
            }
        )

        // Button row shown for the EmptyTag marker item.
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<EmptyTag, Any, DualButtonBinding>(
                { inf, parent ->
                    val view = inf.inflate(R.layout.balance_details_check_item, parent, false)
                    Objects.requireNonNull(view, "rootView")
                    // The layout root must be a MaterialButton, otherwise this cast throws. The
                    // same button fills both the root and firstButton of DualButtonBinding.
                    val button = view as MaterialButton
                    DualButtonBinding(button, button)
                }
            ) {
                // The click listener is on the whole item view, which is the button itself, so a
                // tap calls onRefresh.
                itemView.setOnClickListener {
                    onRefresh()
                }
                bindList {
                    binding.firstButton.setText(R.string.alternative_balance_source_name)
                }
            }
        )
    }
}
