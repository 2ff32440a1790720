/*
 * Inflates a fixed layout into this ConstraintLayout, binds four required children into an
 * ErrorStateBinding, and redraws them from title, text and blurEnabled. Setting title or text
 * calls refresh. Changing blurEnabled alone redraws nothing until refresh is called or title or
 * text is set again. While blurEnabled is true, refresh disables this view and one bound child and
 * posts a DispatchRunnable, and setOnClickListener stores the listener in clickListener without
 * registering it.
 */
package com.mivetix.wallet.screens.receive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.ErrorStateBinding
import com.mivetix.wallet.utils.views.BlurView
import com.xgo.wallet.R
import app.observers2.DispatchRunnable

class ReceiveAddressTextView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var title: CharSequence? = null
        set(value) {
            field = value
            refresh()
        }

    var text: CharSequence? = null
        set(value) {
            field = value
            refresh()
        }

    var blurEnabled: Boolean = false

    var clickListener: OnClickListener? = null

    val binding: ErrorStateBinding = createBinding()

    /**
     * Checks each child in order and returns only when all four exist. Otherwise the id last
     * assigned names the first missing child, and the method throws with that child's resource
     * name.
     */
    private fun createBinding(): ErrorStateBinding {
        LayoutInflater.from(context).inflate(R.layout.receive_address_text_view, this)
        // Tracks the id of the first missing child for the error message
        var id = R.id.address
        val address: AppCompatTextView? = ViewBindings.findChildViewById(this, R.id.address)
        if (address != null) {
            id = R.id.addressTitle
            val addressTitle: AppCompatTextView? = ViewBindings.findChildViewById(this, R.id.addressTitle)
            if (addressTitle != null) {
                id = R.id.blur
                val blur: BlurView? = ViewBindings.findChildViewById(this, R.id.blur)
                if (blur != null) {
                    id = R.id.copyIcon
                    val copyIcon: View? = ViewBindings.findChildViewById(this, R.id.copyIcon)
                    if (copyIcon != null) {
                        return ErrorStateBinding(this, address, addressTitle, blur, copyIcon)
                    }
                }
            }
        }
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * With blurEnabled false the listener is also registered on the view. With it true the
     * listener is only stored, so blurEnabled must already hold its value when a listener is
     * attached.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
        if (blurEnabled.not()) {
            super.setOnClickListener(listener)
        }
    }

    fun refresh() {
        binding.apply {
            (errorState as AppCompatTextView).text = text
            if (blurEnabled) {
                errorMessage.text = title

                tryAgain.isEnabled = false
                isEnabled = false

                post(DispatchRunnable(this@ReceiveAddressTextView, 5))
            } else {
                errorMessage.text = context.getString(R.string.receive_address)

                tryAgain.isEnabled = true
                isEnabled = true
            }
        }
    }
}
