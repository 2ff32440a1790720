package app.support

import android.os.Parcelable
import com.xgo.wallet.R
import kotlinx.parcelize.Parcelize

/**
 * A menu entry: its id, icon, label and the colour (type) the icon and label are tinted with.
 */
@Parcelize
data class TextStyle(
    val id: Int,
    val icon: Int,
    val text: String,
    val type: Int = R.color.black,
) : Parcelable {
    val labelRes: Int get() = id
    val iconRes: Int get() = icon
    val colorRes: Int get() = type
}
