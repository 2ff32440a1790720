package app.observers3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** \brief Wrapper class to hold buy form result.
 *  \param status Payment status.
 *  \param code Result code.
 *  \param amount Amount of purchase */
@Parcelize
data class BuyFormResult(
    val status: String,
    val code: String,
    val amount: String,
) : Parcelable
