/*
 * Inflates the documents row of the review list and returns its binding. It checks each required
 * child view in a fixed order: edit, gradient, recyclerView, title. The first one missing throws a
 * NullPointerException, so no binding is ever built from a partial layout. Otherwise it wraps the
 * root and the found views in ConstraintDocsBinding.
 */
package com.mivetix.wallet.screens.kyc.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.xgo.wallet.R
import databinding.ConstraintDocsBinding

internal object DocsItemInflater : (LayoutInflater, ViewGroup) -> ConstraintDocsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ConstraintDocsBinding {
        // Passing attachToRoot as false lets the RecyclerView add the row itself, while the parent
        // still supplies the root's layout params.
        val root = inflater.inflate(R.layout.kyc_review_item_docs, parent, false)

        val id = R.id.edit
        val edit = ViewBindings.findChildViewById<AppCompatImageView>(root, id)
        // Each nested branch runs only when the previous view was found, and the exception message
        // carries that view's resource name.
        return if (edit == null) throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(id)}"
        ) else {
            val id2 = R.id.gradient
            val gradient = ViewBindings.findChildViewById<View>(root, id2)
            return if (gradient == null) throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(id2)}"
            ) else {
                val id3 = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, id3)
                return if (recyclerView == null) throw NullPointerException(
                    "Missing required view with ID: ${root.resources.getResourceName(id3)}"
                ) else {
                    val id4 = R.id.title
                    val title = ViewBindings.findChildViewById<AppCompatTextView>(root, id4)
                    if (title == null) throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id4)}") else {
                        // The cast needs the layout root to be a ConstraintLayout; any other root
                        // type fails here with ClassCastException.
                        ConstraintDocsBinding(
                            root as ConstraintLayout, gradient!!, recyclerView!!, title!!)
                    }
                }
            }
        }
    }
}
