/*
 * Parcelable value holding a country's code, name and optional phone code.
 */
package app.country

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val code: String,
    val name: String,
    val phoneCode: Int?
) : Parcelable
