package app.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The countries the verification accepts ([countries], code -> name) and the applicant's own
 * country as the backend sees it ([countryCode], null when unknown).
 */
@Parcelize
data class CountriesResponse(
    @JvmField val countries: Map<String, String> = emptyMap(),
    @JvmField val countryCode: String? = null,
) : Parcelable {
    /** The country to preselect: the applicant's own. */
    val defaultCountry: String?
        get() = countryCode
}
