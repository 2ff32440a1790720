// Stand-in for the card-checkout SDK's class (the SDK is not served): a checkout screen whose view
// binding holds a loading view that the screen's loading state shows or hides.
package app.payment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

interface PaymentScreen {
    fun binding(): PaymentScreenBinding

    /** The checkout screens a PaymentViewModel's screen LiveData switches to. */
    companion object {
        const val SELECT_PAYMENT_METHOD = "SELECT_PAYMENT_METHOD"
        const val VIEW_VAULTED_PAYMENT_METHODS = "VIEW_VAULTED_PAYMENT_METHODS"
    }
}

/** The part of a checkout screen's binding that the loading observer reads. */
interface PaymentScreenBinding {
    val loadingView: PaymentLoadingView
}

/** A view that is visible while the screen loads and gone otherwise. */
open class PaymentLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    fun showLoading() {
        visibility = View.VISIBLE
    }

    fun hideLoading() {
        visibility = View.GONE
    }
}
