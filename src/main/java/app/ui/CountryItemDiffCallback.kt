/*
 * Compares countries by equals for both identity and content, so a country with any changed field
 * counts as a different item.
 */
package app.ui

import androidx.recyclerview.widget.DiffUtil
import app.country.Country

class CountryItemDiffCallback : DiffUtil.ItemCallback<Country>() {
    override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean = oldItem == newItem
}
