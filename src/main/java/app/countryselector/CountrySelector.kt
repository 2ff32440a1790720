package app.countryselector

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The country picker of the verification screens: shows the given countries by name and reports
 * the one picked to the listener; closing the list in any way reports onDismiss.
 */
open class CountrySelector {

    /** A country by its code (e.g. "DE") and its display name. */
    data class Country(val code: String, val name: String)

    interface CybeLorListener {
        fun onCountrySelected(country: Country)
        fun onDismiss()
    }

    open fun show(context: Context, countries: List<Country>, listener: CybeLorListener) {
        val names: Array<CharSequence> = countries.map { it.name }.toTypedArray()
        MaterialAlertDialogBuilder(context)
            .setItems(names) { dialog, which ->
                listener.onCountrySelected(countries[which])
                dialog.dismiss()
            }
            .setOnDismissListener { listener.onDismiss() }
            .show()
    }
}
