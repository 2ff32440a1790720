/*
 * Renders swap type items in a diffed list: each row gets its title, description and icon, plus
 * optional secondary text, and row clicks go to the supplied callback. Items missing from the
 * types array are drawn at one-third opacity with a grey icon and a visible warning. Offered items
 * show their help text instead. Set showSecondaryDescription and types before rows are bound,
 * because bind reads them only at bind time.
 */
package swaptype

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mivetix.wallet.screens.swap.swapType.SwapTypeItem
import com.xgo.wallet.R
import databinding.SwapTypeItemBinding
import app.extensions.setTextResourceOrHide

class SwapTypeAdapter(private val onItemClick: (SwapTypeItem) -> Unit) :
    AsyncListDifferDelegationAdapter<SwapTypeItem>(SwapTypeDiffCallback()) {

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<SwapTypeItem, SwapTypeItem, SwapTypeItemBinding>(
                viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
                    SwapTypeItemBinding.inflate(inflater, parent, false)
                },
                on = { item: SwapTypeItem, items: List<SwapTypeItem>, position: Int ->
                    item is SwapTypeItem
                },
                layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
            ) {
                    val holder = this
                    val binding = holder.binding
                    val grey = ContextCompat.getColor(holder.context, R.color.grey)
                    val opacity = 0.33F

                    // The listener is set once per holder but reads holder.item at click time, so
                    // it reports whichever item the row currently shows.
                    holder.itemView.setOnClickListener { onItemClick(holder.item) }

                    holder.bind {
                        val item = holder.item

                        binding.title.setText(item.title)
                        item.description?.let { binding.description.setText(it) }
                        item.icon?.let { binding.icon.setImageResource(it) }
                        // Secondary text is touched only when the flag is on and the item has a
                        // secondary description.
                        if (showSecondaryDescription) {
                            item.secondaryDescription?.let {
                                binding.secondaryDescription.setTextResourceOrHide(it)
                            }
                        }

                        // Offered types stay at full opacity; unoffered ones drop to 0.33.
                        var placement = 1.0F

                        // Types that are not offered are dimmed and flagged with a warning.
                        if (!types.contains(item)) {
                            placement = opacity
                            binding.icon.setColorFilter(grey)
                        } else {
                            binding.icon.clearColorFilter()
                        }

                        listOf(binding.title, binding.description, binding.icon).forEach {
                            it.setAlpha(placement)
                        }

                        // The helper is hidden first and shown only for offered items with help
                        // text, so a recycled row never keeps help from its previous item.
                        binding.helper.visibility = View.GONE
                        if (types.contains(item)) {
                            item.helpText?.let {
                                binding.helper.setText(it)
                                binding.helper.visibility = View.VISIBLE
                            }
                        }

                        // The warning is visible exactly when the type is not offered, matching
                        // the dimming above.
                        binding.warning.visibility = when {
                            types.contains(item) -> View.GONE
                            else -> View.VISIBLE
                        }
                    }
            }
        )
    }

    /**
     * Read during bind; when true, a secondary description is set or hidden via
     * setTextResourceOrHide.
     */
    var showSecondaryDescription: Boolean = false

    /**
     * Offered types; the default is every SwapTypeItem value, so nothing is dimmed until this is
     * narrowed.
     */
    var types: Array<SwapTypeItem> = SwapTypeItem.values()
}
