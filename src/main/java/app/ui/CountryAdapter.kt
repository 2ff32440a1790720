/*
 * Shows countries in a RecyclerView, each row with flag, name and an optional phone code, and
 * reports taps through onItemClick. ListAdapter diffs the rows with CountryItemDiffCallback, while
 * a single adapter delegate inflates and binds them from currentList. Callers store the full
 * source list in items and call filter, which submits either that list or a matching subset.
 */
package app.ui

import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.country.Country
import app.databinding.CountryItemBinding
import app.support.BrowserUtils.loadCountryFlag
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

class CountryAdapter(
    val showPhoneCodes: Boolean,
    val onItemClick: (Country) -> Unit,
) : ListAdapter<Country, RecyclerView.ViewHolder>(CountryItemDiffCallback()) {

    private val delegatesManager = AdapterDelegatesManager<List<Country>>()

    /**
     * Full unfiltered source for filter. Assigning it changes nothing on screen until filter or
     * submitList is called.
     */
    var items: List<Country> = emptyList()

    init {
        delegatesManager.addDelegate(
            adapterDelegateViewBinding<Country, Country, CountryItemBinding>(
                viewBinding = { inflater, parent ->
                    CountryItemBinding.inflate(inflater, parent, false)
                },
                on = { item, _, _ -> item is Country },
                block = {
                    bind {
                        with(item) {
                            binding.phoneCode.isVisible = showPhoneCodes
                            // The plus sign is added here, so a phoneCode of 44 is shown as +44.
                            binding.phoneCode.text = "+${this.phoneCode}"
                            binding.name.text = name
                            loadCountryFlag(context, binding.flag, this)
                            itemView.setOnClickListener { onItemClick(this) }
                        }
                    }
                },
                layoutInflater = { parent -> LayoutInflater.from(parent.context) }
            )
        )
    }

    fun filter(query: String?) {
        if (query != null) {
            // Keeps only countries whose whole code or whole name equals the query, ignoring case.
            // A query of "fr" keeps a country with code "FR", but "f" keeps none unless some code
            // or name is exactly "f".
            submitList(items.filter { it.code.equals(query, true) || it.name.equals(query, true) })
        } else {
            submitList(items)
        }
    }

    /**
     * Delegates read currentList, the last submitted list, not items, so positions match what is
     * displayed.
     */
    override fun getItemViewType(position: Int): Int = delegatesManager.getItemViewType(currentList, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(currentList, position, holder)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        delegatesManager.onBindViewHolder(currentList, position, holder, payloads)
}
