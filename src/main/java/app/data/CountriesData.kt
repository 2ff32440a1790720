/*
 * Pairs an app config with a countries response as one Parcelable value, whose parcel code
 * Parcelize generates.
 */
package app.data

import android.os.Parcelable
import app.core.domain.CountriesResponse
import app.verification2.AppConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountriesData(val appConfig: AppConfig, val countriesData: CountriesResponse) : Parcelable
