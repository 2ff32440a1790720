package app.ui

import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.adapter.BaseListAdapter
import app.country.Country
import app.databinding.CountryItemBinding
import app.delegate.ItemDelegate
import app.support.loadCountryFlag

class CountryAdapter(
    val showPhoneCodes: Boolean,
    val onItemClick: (Country) -> Unit,
) : BaseListAdapter<Country>(CountryItemDiffCallback()) {
    /**
     * Full unfiltered list, kept apart from the submitted one so that filter(null) can restore it.
     * Set it before calling filter.
     */
    var items: List<Country> = emptyList()

    init {
        adapterItems.add(
            ItemDelegate<Country, CountryItemBinding>(
                viewBindingCreate = { inflater, parent ->
                    CountryItemBinding.inflate(inflater, parent, false)
                },
                isForViewType = { item, _, _ -> item is Country },
                block = {
                    onBindPayloads {
                        with(item) {
                            binding.phoneCode.isVisible = showPhoneCodes
                            binding.phoneCode.text = "+${this.phoneCode}"
                            binding.name.text = name
                            loadCountryFlag(context, binding.flag, this)
                            // The listener is set again on every bind, so a recycled row reports
                            // its current country.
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
            // Matches whole code or name only, ignoring case. A query equal to a code such as "de"
            // matches, but a partial name does not.
            submitList(items.filter { it.code.equals(query, true) || it.name.equals(query, true) })
        } else {
            submitList(items)
        }
    }
}
