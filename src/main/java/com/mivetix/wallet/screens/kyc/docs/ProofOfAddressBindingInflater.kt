/*
 * Inflates the proof-of-address screen and optionally attaches it to the container. It then checks
 * for ten child views in a fixed order of nested ifs before building a
 * KycProofOfAddressFragmentBinding from the root CoordinatorLayout and the back, kycProgress and
 * next views. The other seven views are only tested for presence. A failed check falls through to
 * the throw at the end.
 */
package com.mivetix.wallet.screens.kyc.docs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.viewbinding.ViewBindings
import com.mivetix.wallet.screens.kyc.ProgressStepsView
import com.mivetix.wallet.utils.views.PopupNestedScrollView
import com.xgo.wallet.R
import app.databinding.KycProofOfAddressFragmentBinding

class ProofOfAddressBindingInflater {

    companion object {

        fun inflate(
            inflater: LayoutInflater,
            container: ViewGroup?,
            enableRoot: Boolean
        ): KycProofOfAddressFragmentBinding {

            // attachToRoot is false, so inflate returns the layout's own root rather than the
            // container, and the CoordinatorLayout cast below depends on that.
            val rootView = inflater.inflate(R.layout.kyc_proof_of_address_fragment, container, false)

            if (enableRoot) {
                // If enableRoot is true and container is null, this throws before any child
                // lookup.
                container!!.addView(rootView)
            }

            // Every required child must be present; the first missing one is reported
            var missingId = R.id.back
            // missingId is set to each id just before that id is looked up, so when a lookup
            // returns null it still names the failing view. back is kept in a local because the
            // binding needs it.
            val back = ViewBindings.findChildViewById<View>(rootView, R.id.back) as AppCompatImageView?
            if (back != null) {
                missingId = R.id.form
                // form, hint, important and importantTitle are looked up only to prove they exist,
                // and the results are dropped.
                if ((ViewBindings.findChildViewById<View>(rootView, R.id.form) as ConstraintLayout?) != null) {
                    missingId = R.id.hint
                    if ((ViewBindings.findChildViewById<View>(rootView, R.id.hint) as AppCompatTextView?) != null) {
                        missingId = R.id.important
                        if ((ViewBindings.findChildViewById<View>(rootView, R.id.important) as AppCompatTextView?) != null) {
                            missingId = R.id.importantTitle
                            if ((ViewBindings.findChildViewById<View>(rootView, R.id.importantTitle) as AppCompatTextView?) != null) {
                                missingId = R.id.kycProgress
                                // kycProgress is kept in a local for the binding, like back.
                                val kycProgress = ViewBindings.findChildViewById<View>(rootView, R.id.kycProgress) as ProgressStepsView?
                                if (kycProgress != null) {
                                    missingId = R.id.nestedScroll
                                    if ((ViewBindings.findChildViewById<View>(rootView, R.id.nestedScroll) as PopupNestedScrollView?) != null) {
                                        missingId = R.id.next
                                        // next is the third and last view passed to the binding.
                                        val next = ViewBindings.findChildViewById<View>(rootView, R.id.next) as AppCompatButton?
                                        if (next != null) {
                                            missingId = R.id.recyclerView
                                            if ((ViewBindings.findChildViewById<View>(rootView, R.id.recyclerView) as RecyclerView?) != null) {
                                                missingId = R.id.title
                                                if ((ViewBindings.findChildViewById<View>(rootView, R.id.title) as AppCompatTextView?) != null) {
                                                    // This is reached only when all ten lookups succeed.
                                                    // The root cast throws ClassCastException if the
                                                    // layout root is not a CoordinatorLayout.
                                                    return KycProofOfAddressFragmentBinding(
                                                        rootView as CoordinatorLayout,
                                                        back,
                                                        kycProgress,
                                                        next
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if back and form are found but hint is absent, missingId is R.id.hint,
            // and the message carries that resource's full name.
            val resourceName = rootView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

}
