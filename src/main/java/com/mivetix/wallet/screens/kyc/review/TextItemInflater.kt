/*
 * Inflates a text row of the review list and returns its binding. It looks up the edit, text and
 * title views in that order, and throws a NullPointerException naming the first one that is
 * missing. When all are present, it builds ConstraintTextPairBinding from the root, the text view
 * and the title view.
 */
package com.mivetix.wallet.screens.kyc.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.xgo.wallet.R
import app.databinding.ConstraintTextPairBinding

internal object TextItemInflater : (LayoutInflater, ViewGroup) -> ConstraintTextPairBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ConstraintTextPairBinding {
        // With attachToRoot set to false, the row is returned unattached, for the RecyclerView to
        // add.
        val root = inflater.inflate(R.layout.kyc_review_item_text, parent, false)

        val id = R.id.edit
        val imageButton = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
        return if (imageButton == null) throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(id)}"
        ) else {
            val id2 = R.id.text
            val textView = ViewBindings.findChildViewById<AppCompatTextView>(root, id2)
            return if (textView == null) throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(id2)}"
            ) else {
                val id3 = R.id.title
                val textView2 = ViewBindings.findChildViewById<AppCompatTextView>(root, id3)
                // The Elvis throw smart-casts textView2 to non-null, so the constructor below
                // takes it without !!.
                textView2
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${root.resources.getResourceName(id3)}"
                    )

                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                ConstraintTextPairBinding(
                    root as ConstraintLayout, textView, textView2)
            }
        }
    }
}
