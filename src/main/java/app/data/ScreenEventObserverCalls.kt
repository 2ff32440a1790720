package app.data

import app.kyc.form.IdDocImageController
import app.kyc.form.MultiImageController
import com.ixrevan.sns.core.data.model.remote.RemoteIdDoc

// The names ScreenEventObserver's port 0 reads on the questionnaire's image controllers.

/** A controller's questionnaire item as port 0 reads it: the item's [source] id. */
internal class ControllerField(val source: Source) {
    /** [id] is the item's id, empty when the questionnaire gave none. */
    class Source(val id: String)
}

internal val IdDocImageController.field: ControllerField
    get() = ControllerField(ControllerField.Source(docField.source.id.orEmpty()))

internal val MultiImageController.field: ControllerField
    get() = ControllerField(ControllerField.Source(docField.source.id.orEmpty()))

/** The images of the item. */
internal val MultiImageController.list: LinkedHashSet<RemoteIdDoc?>?
    get() = images

// The models port 4 reads on the payment method chooser (SelectPaymentMethodFragment).

/** The checkout's amount: the client session's amount (port 4's amount line). */
internal class CheckoutAmountModel(private val fragment: app.payment.SelectPaymentMethodFragment) {
    fun amount(): app.payment.MonetaryAmount? {
        val amount = fragment.session.getAmount() ?: return null
        val currency = amount.currency ?: return null
        return app.payment.MonetaryAmount(amount.value, currency)
    }
}

internal fun app.payment.SelectPaymentMethodFragment.checkoutModel() = CheckoutAmountModel(this)

/**
 * How the chooser's button group is drawn, from the payment method button theme: with a themed
 * border (width > 0) the group gets the button's colour, corners and border as its background,
 * else it keeps the default look (useDefaultLabel).
 */
internal class PaymentGroupModel(private val fragment: app.payment.SelectPaymentMethodFragment) {
    private val button get() = fragment.theme.paymentMethodButton

    fun amountData(): app.payment.MonetaryAmount? = CheckoutAmountModel(fragment).amount()

    fun useDefaultLabel(): Boolean = button.border.width.dp <= 0f

    fun labelFormatter() = GroupBackgroundFormatter(button, fragment.theme.isDarkMode)
}

/** Builds the button group's background; the amount does not change it. */
internal class GroupBackgroundFormatter(
    private val button: app.theme.ButtonTheme,
    private val isDarkMode: Boolean?,
) {
    fun format(@Suppress("UNUSED_PARAMETER") amount: app.payment.MonetaryAmount?, context: android.content.Context): android.graphics.drawable.Drawable =
        android.graphics.drawable.GradientDrawable().apply {
            setColor(button.defaultColor.getColor(context, isDarkMode))
            cornerRadius = button.cornerRadius.getDimension(context)
            setStroke(button.border.width.getPixelSize(context), button.border.defaultColor.getColor(context, isDarkMode))
        }
}

internal fun app.payment.SelectPaymentMethodFragment.paymentModel() = PaymentGroupModel(this)
