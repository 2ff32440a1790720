/*
 * Inflates the selfie KYC layout and builds its binding by hand, looking up each required child
 * view by ID and stopping with a NullPointerException that names the first missing ID. The main
 * form's views are searched from the inflated root. The inner card's views are searched only
 * inside the selfie view, which is then wrapped in a DualCardBinding. Only some of the found views
 * reach the KycSelfieFragmentBinding constructor, so the other lookups serve purely as presence
 * checks on the layout.
 */
package com.mivetix.wallet.screens.kyc.docs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.DualCardBinding
import com.mivetix.wallet.databinding.KycSelfieFragmentBinding
import com.mivetix.wallet.screens.kyc.ProgressStepsView
import com.mivetix.wallet.utils.views.PopupNestedScrollView
import com.xgo.wallet.R

/**
 * A stateless singleton with the same shape as a generated inflate function, so it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) -> KycSelfieFragmentBinding is expected.
 */
object SelfieBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> KycSelfieFragmentBinding {
    override operator fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): KycSelfieFragmentBinding {
        // Passing the group with attachToParent false lets the inflater build layout params from
        // the group without adding the view; attaching happens explicitly below, and only when the
        // caller asks for it.
        val viewRoot = inflater.inflate(R.layout.kyc_selfie_fragment, group, false)
        if (attachToParent) {
            // When attachToParent is true the group must be non-null, otherwise the !! throws
            // before any view lookup runs.
            group!!.addView(viewRoot)
        }
        return viewRoot.let {
            // The checks run in this fixed order, so when several views are missing only the first
            // in the sequence is reported; the message uses the full resource name resolved
            // through the root's resources.
            val back = ViewBindings.findChildViewById<AppCompatImageView>(it, R.id.back)
            if (back == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.back)}")

            val barrierPencil = ViewBindings.findChildViewById<Barrier>(it, R.id.barrierPencil)
            if (barrierPencil == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.barrierPencil)}")

            val delimiter = ViewBindings.findChildViewById<View>(it, R.id.delimiter)
            if (delimiter == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.delimiter)}")

            val form = ViewBindings.findChildViewById<ConstraintLayout>(it, R.id.form)
            if (form == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.form)}")

            val girl = ViewBindings.findChildViewById<AppCompatImageView>(it, R.id.girl)
            if (girl == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.girl)}")

            val barrier = ViewBindings.findChildViewById<Barrier>(it, R.id.girlBarrier)
            if (barrier == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.girlBarrier)}")

            val girlHint = ViewBindings.findChildViewById<AppCompatTextView>(it, R.id.girlHint)
            if (girlHint == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.girlHint)}")

            val girlTitle = ViewBindings.findChildViewById<AppCompatTextView>(it, R.id.girlTitle)
            if (girlTitle == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.girlTitle)}")

            val hint = ViewBindings.findChildViewById<AppCompatTextView>(it, R.id.hint)
            if (hint == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.hint)}")

            val kycProgress = ViewBindings.findChildViewById<ProgressStepsView>(it, R.id.kycProgress)
            if (kycProgress == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.kycProgress)}")

            val nestedScroll = ViewBindings.findChildViewById<PopupNestedScrollView>(it, R.id.nestedScroll)
            if (nestedScroll == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.nestedScroll)}")

            val next = ViewBindings.findChildViewById<AppCompatButton>(it, R.id.next)
            if (next == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.next)}")

            // The nextProgress view is held as progress, which keeps it distinct from the
            // imageProgress bar found later inside the selfie card.
            val progress = ViewBindings.findChildViewById<ProgressBar>(it, R.id.nextProgress)
            if (progress == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.nextProgress)}")

            val pencil = ViewBindings.findChildViewById<AppCompatImageView>(it, R.id.pencil)
            if (pencil == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.pencil)}")

            val pencilHint = ViewBindings.findChildViewById<AppCompatTextView>(it, R.id.pencilHint)
            if (pencilHint == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.pencilHint)}")

            val pencilTitle = ViewBindings.findChildViewById<AppCompatTextView>(it, R.id.pencilTitle)
            if (pencilTitle == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.pencilTitle)}")

            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(it, R.id.recyclerView)
            if (recyclerView == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.recyclerView)}")

            // The selfie view is typed as a plain View because it is first checked for presence
            // and then used as the search root for the card's inner views.
            val selfie = ViewBindings.findChildViewById<View>(it, R.id.selfie)
            if (selfie == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.selfie)}")

            // From here the lookups search only within the selfie subtree, so these IDs must exist
            // inside it; a matching ID elsewhere under the root would not satisfy them.
            val content = ViewBindings.findChildViewById<ConstraintLayout>(selfie, R.id.content)
            if (content == null) throw NullPointerException("Missing required view with ID: ${selfie.resources.getResourceName(R.id.content)}")

            val icon = ViewBindings.findChildViewById<AppCompatImageView>(selfie, R.id.icon)
            if (icon == null) throw NullPointerException("Missing required view with ID: ${selfie.resources.getResourceName(R.id.icon)}")

            val image = ViewBindings.findChildViewById<AppCompatImageView>(selfie, R.id.image)
            if (image == null) throw NullPointerException("Missing required view with ID: ${selfie.resources.getResourceName(R.id.image)}")

            val imageCardView = ViewBindings.findChildViewById<CardView>(selfie, R.id.imageCardView)
            if (imageCardView == null) throw NullPointerException("Missing required view with ID: ${selfie.resources.getResourceName(R.id.imageCardView)}")

            val progressbar = ViewBindings.findChildViewById<ProgressBar>(selfie, R.id.imageProgress)
            if (progressbar == null) throw NullPointerException("Missing required view with ID: ${selfie.resources.getResourceName(R.id.imageProgress)}")

            val label = ViewBindings.findChildViewById<AppCompatTextView>(selfie, R.id.label)
            if (label == null) throw NullPointerException("Missing required view with ID: ${selfie.resources.getResourceName(R.id.label)}")

            // The cast requires the selfie view to be a CardView, otherwise it throws
            // ClassCastException; the same view is passed as both arguments.
            val dualCardBinding = DualCardBinding((selfie as CardView), selfie)

            // The title lookup runs after the selfie subtree, so a missing title is reported only
            // when every earlier view is present.
            val title = ViewBindings.findChildViewById<AppCompatTextView>(it, R.id.title)
            if (title == null) throw NullPointerException("Missing required view with ID: ${it.resources.getResourceName(R.id.title)}")

            // The root must be a CoordinatorLayout or the cast throws; the binding receives back,
            // girlHint, kycProgress, next, pencilHint and the DualCardBinding, in that positional
            // order.
            KycSelfieFragmentBinding(
                (it as CoordinatorLayout),
                back,
                girlHint,
                kycProgress,
                next,
                pencilHint,
                dualCardBinding
            )
        }
    }

}
