/*
 * Compound view that inflates staking_status_view into itself during construction and binds its
 * children once. After init, binding is always set; otherwise construction throws. title and
 * subTitle store the given string and push it to their text views. newDisclaimerVisible has no
 * backing field and reads and writes the disclaimer view's visibility directly.
 */
package com.mivetix.wallet.screens.staking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.StakingStatusViewBinding
import com.xgo.wallet.R

class StakingStatusView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val binding: StakingStatusViewBinding

    init {
        // Passing this supplies layout params while attachToRoot false keeps the returned view as
        // the layout root. That root is then added by hand as this FrameLayout's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.staking_status_view, this, false)
        addView(view)
        var viewId = R.id.barrier
        // Stays null unless every lookup succeeds. The throw below lets Kotlin smart-cast it to
        // non-null for the assignment to the val binding.
        var boundViews: StakingStatusViewBinding? = null
        // The barrier only has to be present; the binding keeps no reference to it.
        if (ViewBindings.findChildViewById<Barrier>(view, viewId) != null) {
            viewId = R.id.newDisclaimer
            val newDisclaimer = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
            if (newDisclaimer != null) {
                viewId = R.id.pigIcon
                val pigIcon = ViewBindings.findChildViewById<ImageView>(view, viewId)
                if (pigIcon != null) {
                    viewId = R.id.stakingCoinsIconsView
                    // The lookup is typed as CoinIconsView, so the layout must use that class for
                    // this ID.
                    val stakingCoinsIconsView = ViewBindings.findChildViewById<CoinIconsView>(view, viewId)
                    if (stakingCoinsIconsView != null) {
                        viewId = R.id.stakingSubTitle
                        val stakingSubTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                        if (stakingSubTitle != null) {
                            viewId = R.id.stakingTitle
                            val stakingTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, viewId)
                            if (stakingTitle != null) {
                                // The root is cast to ConstraintLayout; a different root type
                                // fails with ClassCastException rather than the missing-view
                                // message.
                                boundViews = StakingStatusViewBinding(
                                    view as ConstraintLayout,
                                    newDisclaimer,
                                    pigIcon,
                                    stakingCoinsIconsView,
                                    stakingSubTitle,
                                    stakingTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        if (boundViews == null) {
            // viewId names the failed lookup. For example, if pigIcon is missing, the message
            // names pigIcon, and the later three lookups are skipped.
            val idName = view.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $idName")
        }
        binding = boundViews
    }

    /**
     * Setting null clears the title view. The getter returns the stored field, so text written
     * directly to binding.stakingTitle is not reflected here.
     */
    var title: String? = null
        set(title) {
            field = title
            binding.stakingTitle.text = title
        }

    /**
     * Works like title: it stores the value and writes it to stakingSubTitle, and null clears the
     * text.
     */
    var subTitle: String? = null
        set(subTitle) {
            field = subTitle
            binding.stakingSubTitle.text = subTitle
        }

    /**
     * A false value maps to GONE, so the disclaimer takes no space. A view made INVISIBLE
     * elsewhere also reads as false.
     */
    var newDisclaimerVisible: Boolean
        get() = binding.newDisclaimer.visibility == View.VISIBLE
        set(visible) {
            binding.newDisclaimer.visibility = if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
}
