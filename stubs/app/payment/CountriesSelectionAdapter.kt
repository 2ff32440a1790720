// Stand-in for the card-checkout SDK's country list adapter (the SDK is not served): lists every
// country by its display name, filtered by a query on name or code; a tap reports the country.
package app.payment

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.theme.ThemeSettings
import country.CountryCode
import java.util.Locale

class CountriesSelectionAdapter(
    private val onItemClick: (CountryCode) -> Unit,
    private val theme: ThemeSettings
) : RecyclerView.Adapter<CountriesSelectionAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The countries currently shown. */
    var countries: List<CountryCode> = CountryCode.values().toList()
        private set

    fun filter(query: String) {
        countries = CountryCode.values().filter {
            query.isBlank() || it.name.equals(query.trim(), true) || displayName(it).contains(query.trim(), true)
        }
        notifyDataSetChanged()
    }

    private fun displayName(code: CountryCode): String = Locale("", code.name).displayCountry

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        text.setTextColor(theme.titleText.color.getColor(parent.context, theme.isDarkMode))
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val country = countries[position]
        holder.text.text = displayName(country)
        holder.text.setOnClickListener { onItemClick(country) }
    }

    override fun getItemCount(): Int = countries.size
}
