package app.sns.assets

import android.content.Context
import android.graphics.drawable.Drawable
import app.countryselector.CountrySelector

/**
 * Flag images of countries: the app's drawable named "flag_" plus the lower-case country code
 * (flag_de), or null when the app has no flag for that country.
 */
object FlagProvider {

    @JvmStatic
    fun getFlag(country: CountrySelector.Country, context: Context): Drawable? =
        IconProvider().getIcon(context, "flag_" + country.code.lowercase())
}
