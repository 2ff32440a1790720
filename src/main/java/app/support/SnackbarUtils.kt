/*
 * Builds Material Snackbars styled from a SnackbarStyle. makeSnackbar picks an ancestor to host
 * the bar and applies the style's colors and optional icon. It pins the bar to the top with a
 * rounded background and makes a tap dismiss it. Both show functions delegate to makeSnackbar and
 * then call show(). Callers that use makeSnackbar directly get the Snackbar unshown and must call
 * show() themselves.
 */
package app.support

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.xgo.wallet.R
import androidx.core.view.WindowInsetsCompat

object SnackbarUtils {
    @JvmStatic
    @JvmOverloads
    fun showSnackbarRes(
        view: View,
        messageRes: Int,
        style: SnackbarStyle = SnackbarStyle.NEUTRAL,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        val message = view.resources.getString(messageRes)
        makeSnackbar(view, message, style, duration).show()
    }

    @JvmStatic
    @JvmOverloads
    fun showSnackbar(
        view: View,
        message: String,
        style: SnackbarStyle = SnackbarStyle.NEUTRAL,
        duration: Int = Snackbar.LENGTH_SHORT
    ) {
        makeSnackbar(view, message, style, duration).show()
    }

    @JvmStatic
    fun makeSnackbar(
        view: View,
        message: String,
        style: SnackbarStyle,
        duration: Int
    ): Snackbar {
        // Walks up from the given view. A CoordinatorLayout or the android.R.id.content frame ends
        // the walk; otherwise the last other FrameLayout passed is used.
        val parent = run {
            var v: View? = view
            var group: ViewGroup? = null
            while (v != null) {
                if (v is CoordinatorLayout) {
                    group = v
                    break
                }
                if (v is FrameLayout) {
                    if (v.id == android.R.id.content) {
                        group = v
                        break
                    }
                    // Any other frame is remembered as a fallback parent
                    group = v
                }
                // The walk ends at the window root, because its parent is a ViewParent that is not
                // a View.
                val parent = v.parent
                v = if (parent is View) parent else null
            }

            // Throws IllegalArgumentException when neither the view nor any ancestor is a
            // FrameLayout or CoordinatorLayout. A view inside a ConstraintLayout that sits in the
            // content frame resolves to the content frame.
            requireNotNull(group) { "No suitable parent found from the given view. Please provide a valid view." }
        }

        // Snackbar.make inflates the Material or the older design layout itself, as the theme
        // allows, and adds the view to the parent on show().
        val snackbar = Snackbar.make(parent, message, duration)
        snackbar.duration = duration

        val bkg = style.backgroundColor
        // backgroundColor and textColor are color resource ids. The background color is applied as
        // a tint list on the bar, not as its drawable.
        snackbar.view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, bkg))

        // The bar's first child is the SnackbarContentLayout that holds the message and action
        // views; both get the style's text color, resolved against the view's theme.
        val fontColor = ResourcesCompat.getColor(
            view.resources,
            style.textColor,
            view.context.theme
        )
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.setTextColor(fontColor)
        ((snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(fontColor)

        val bar = snackbar.view
        // Only the parent's params type matters here. In a FrameLayout or CoordinatorLayout, the
        // bar is narrowed to its content and centered at the top. In a ConstraintLayout, it is
        // constrained to the parent's top, start and end. RelativeLayout params are reassigned
        // unchanged. Reassigning layoutParams makes the bar lay out again with the new values.
        bar.layoutParams.apply {
            when (this) {
                is FrameLayout.LayoutParams -> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    bar.layoutParams = this
                }
                is CoordinatorLayout.LayoutParams -> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    bar.layoutParams = this
                }
                is RelativeLayout.LayoutParams -> {
                    bar.layoutParams = this
                }
                is ConstraintLayout.LayoutParams -> {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bar.layoutParams = this
                }
            }
        }

        val background = ResourcesCompat.getDrawable(view.resources, R.drawable.snackbar_very_rounded, view.context.theme)
        // The tint list set above stays on the view, and View applies it to this new rounded
        // drawable as well.
        bar.background = background

        // Push the bar below the top system inset
        InputValidators.applyInsetsListener(bar) { _, insets, _ ->
            bar.translationY = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top.toFloat()
            insets
        }

        val icon = style.icon
        if (icon != null) {
            // If the message view is not found, no icon is added.
            val text = bar.findViewById<TextView>(R.id.snackbar_text)

            text?.apply {
                gravity = Gravity.CENTER_VERTICAL

                // The icon goes on the start side, so it is on the left in left-to-right layouts
                // and on the right in right-to-left ones. It is padded by spacing_2x and tinted
                // with the text color.
                setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.spacing_2x)

                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(ContextCompat.getColor(view.context, style.textColor))
                )
            }
        }

        // A tap anywhere on the bar dismisses it, whatever the duration.
        bar.setOnClickListener { snackbar.dismiss() }

        return snackbar
    }
}
