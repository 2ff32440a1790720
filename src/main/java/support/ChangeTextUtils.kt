package support

import android.widget.TextView
import app.support.setStatusText

/** A price change text coloured by its direction (green up, red down, grey unknown). */
object ChangeTextUtils {
    @JvmStatic
    fun walletChangeText(view: TextView, text: String, isUp: Boolean?) = view.setStatusText(text, isUp)
}
