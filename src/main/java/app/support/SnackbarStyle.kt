/*
 * Pairs each snackbar style with a text colour, a background colour and an optional icon resource;
 * NEUTRAL has no icon.
 */
package app.support

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.xgo.wallet.R

enum class SnackbarStyle(@ColorRes val textColor: Int, @ColorRes val backgroundColor: Int, @DrawableRes val icon: Int?) {
    SUCCESS(R.color.whiteNoThemed, R.color.green80, R.drawable.ic_check),
    FAIL(R.color.whiteNoThemed, R.color.red80, R.drawable.ic_close),
    NEUTRAL(R.color.snackNeutralTextColor, R.color.snackNeutralBackgroundColor, null)
}
