// Stand-in for the card-checkout SDK's button-group style (the SDK is not served): the background
// of a box of payment method buttons, drawn from the checkout theme's payment-method button.
package groups

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.theme.ThemeSettings

class ButtonGroupStyle(val theme: ThemeSettings) {

    /** A rounded box in the button colour with the button border; order is the group's number, if any. */
    fun createBackground(order: Int?, context: Context): Drawable = GradientDrawable().apply {
        val button = theme.paymentMethodButton
        setColor(button.defaultColor.getColor(context, theme.isDarkMode))
        cornerRadius = button.cornerRadius.getDimension(context)
        setStroke(button.border.width.getDimension(context).toInt(), button.border.defaultColor.getColor(context, theme.isDarkMode))
    }

    companion object {
        /** The background of the box of group order. */
        fun createOrderedBackground(style: ButtonGroupStyle, order: Int, context: Context): Drawable =
            style.createBackground(order, context)
    }
}
