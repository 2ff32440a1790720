// Stand-in for the card-checkout SDK's UI theme (the SDK is not served): colours and sizes of the
// checkout screens, each colour given for light and dark mode.
package app.theme

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

/** A colour with a light and a dark variant; a null dark-mode flag counts as light. */
class ColorTheme(val light: Int, val dark: Int = light) {
    fun getColor(context: Context, isDarkMode: Boolean?): Int = if (isDarkMode == true) dark else light

    fun resolve(context: Context, isDarkMode: Boolean?): Int = getColor(context, isDarkMode)
}

/** A size in dp. */
class DimenTheme(val dp: Float) {
    fun getDimension(context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    fun getPixelSize(context: Context): Int = getDimension(context).toInt()
}

class TextTheme(
    val color: ColorTheme = ColorTheme(Color.BLACK, Color.WHITE),
    val fontSize: DimenTheme = DimenTheme(14f)
) {
    val defaultColor: ColorTheme get() = color
}

class InputTheme(val text: TextTheme = TextTheme())

class IconTheme(val defaultColor: ColorTheme = ColorTheme(Color.BLACK, Color.WHITE))

class BorderTheme(
    val defaultColor: ColorTheme = ColorTheme(Color.LTGRAY, Color.DKGRAY),
    val selectedColor: ColorTheme = ColorTheme(Color.BLUE),
    val width: DimenTheme = DimenTheme(1f)
)

class ButtonTheme(
    val defaultColor: ColorTheme = ColorTheme(Color.WHITE, Color.BLACK),
    val cornerRadius: DimenTheme = DimenTheme(4f),
    val border: BorderTheme = BorderTheme(),
    val text: TextTheme = TextTheme()
)

class ThemeSettings(
    override val isDarkMode: Boolean? = null,
    val titleText: TextTheme = TextTheme(fontSize = DimenTheme(18f)),
    val subtitleText: TextTheme = TextTheme(ColorTheme(Color.GRAY), DimenTheme(14f)),
    val bodyText: TextTheme = TextTheme(),
    val actionText: TextTheme = TextTheme(ColorTheme(Color.BLUE), DimenTheme(14f)),
    val searchInput: InputTheme = InputTheme(),
    val iconTheme: IconTheme = IconTheme(),
    val paymentMethodButton: ButtonTheme = ButtonTheme(),
    val mainButton: ButtonTheme = ButtonTheme(ColorTheme(Color.BLACK, Color.WHITE), text = TextTheme(ColorTheme(Color.WHITE, Color.BLACK))),
    val rippleColor: ColorTheme = ColorTheme(Color.LTGRAY)
) : ui.theme.PaymentTheme
