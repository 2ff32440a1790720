/*
 * Builds HistoryTransactionsFragmentBinding by hand. The layout is inflated detached, optionally
 * added to the parent, and then every required child is looked up by id. A missing id throws a
 * NullPointerException naming the resource, and a wrong root or preloader type throws
 * ClassCastException, so a layout that lacks or retypes a view fails at inflation rather than
 * later. Some views are only checked for presence and are not stored in the binding.
 */
package com.mivetix.wallet.screens.transaction.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import app.databinding.HistoryTransactionsFragmentBinding
import com.mivetix.wallet.utils.preloader.PreloaderTextView
import com.mivetix.wallet.utils.views.PopupRecyclerView
import com.xgo.wallet.R

object TransactionsFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> HistoryTransactionsFragmentBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): HistoryTransactionsFragmentBinding {
        // attachToRoot is false, but the parent is still passed, so the root gets layout params
        // generated by that parent; attaching is done by hand below.
        val root = inflater.inflate(R.layout.history_transactions_fragment, parent, false)
        // When attachToParent is true but parent is null, the safe call adds nothing, and the
        // detached root is still bound and returned.
        if (attachToParent) {
          parent?.addView(root)
        }
        return bind(root)
    }

    private fun bind(rootView: View): HistoryTransactionsFragmentBinding {
        // findChildViewById searches the root's descendants by id; missingId returns Nothing, so
        // the elvis yields either a non-null view or a throw.
        val allTime = ViewBindings.findChildViewById<TextView>(rootView, R.id.allTime) ?: rootView.missingId(R.id.allTime)
        // The app bar, flow, title and label lookups only enforce that these views exist; their
        // results are discarded.
        ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appbar) ?:
        rootView.missingId(R.id.appbar)
        val back = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.back) ?: rootView.missingId(R.id.back)
        val cancel = ViewBindings.findChildViewById<TextView>(rootView, R.id.cancel) ?: rootView.missingId(R.id.cancel)
        val clear = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.clear) ?: rootView.missingId(R.id.clear)
        val clearFilter = ViewBindings.findChildViewById<AppCompatImageView>(rootView, R.id.clearFilter) ?: rootView.missingId(R.id.clearFilter)
        ViewBindings.findChildViewById<Flow>(rootView, R.id.flow) ?: rootView.missingId(R.id.flow)
        val forFilter = ViewBindings.findChildViewById<TextView>(rootView, R.id.forFilter) ?: rootView.missingId(R.id.forFilter)
        val from = ViewBindings.findChildViewById<TextView>(rootView, R.id.from) ?: rootView.missingId(R.id.from)
        val fromDate = ViewBindings.findChildViewById<TextView>(rootView, R.id.fromDate) ?: rootView.missingId(R.id.fromDate)
        ViewBindings.findChildViewById<TextView>(rootView, R.id.historyTitle) ?: rootView.missingId(R.id.historyTitle)
        // The label's id cannot be "in": that is a Java keyword, so the R class could not hold it.
        ViewBindings.findChildViewById<TextView>(rootView, R.id.inLabel) ?: rootView.missingId(R.id.inLabel)
        val operationType = ViewBindings.findChildViewById<TextView>(rootView, R.id.operationType) ?: rootView.missingId(R.id.operationType)
        // Kept only as the scope for the nested checks below; it is not passed to the binding.
        val preloader = ViewBindings.findChildViewById<View>(rootView, R.id.preloader) ?: rootView.missingId(R.id.preloader)
        // Lookups in this block search only the preloader's subtree, so the preloader must hold
        // its own copies of these ids, including flow.
        with(preloader) {
            ViewBindings.findChildViewById<TextView>(this, R.id.allTimePreloader) ?: this.missingId(R.id.allTimePreloader)
            ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.clearFilterPreloader) ?: this.missingId(R.id.clearFilterPreloader)
            ViewBindings.findChildViewById<Flow>(this, R.id.flow) ?: this.missingId(R.id.flow)
            ViewBindings.findChildViewById<TextView>(this, R.id.forFilterPreloader) ?: this.missingId(R.id.forFilterPreloader)
            ViewBindings.findChildViewById<PreloaderTextView>(this, R.id.historyTitlePreloader) ?: this.missingId(R.id.historyTitlePreloader)
            ViewBindings.findChildViewById<TextView>(this, R.id.inPreloader) ?: this.missingId(R.id.inPreloader)
            ViewBindings.findChildViewById<TextView>(this, R.id.operationTypePreloader) ?: this.missingId(R.id.operationTypePreloader)
            ViewBindings.findChildViewById<TextView>(this, R.id.walletTypePreloader) ?: this.missingId(R.id.walletTypePreloader)
            // The preloader root must be a LinearLayout
            this as LinearLayout
        }
        val searchInput = ViewBindings.findChildViewById<AppCompatEditText>(rootView, R.id.searchInput) ?: rootView.missingId(R.id.searchInput)
        val to = ViewBindings.findChildViewById<TextView>(rootView, R.id.to) ?: rootView.missingId(R.id.to)
        val toDate = ViewBindings.findChildViewById<TextView>(rootView, R.id.toDate) ?: rootView.missingId(R.id.toDate)
        val transactionList = ViewBindings.findChildViewById<PopupRecyclerView>(rootView, R.id.transactionList) ?: rootView.missingId(R.id.transactionList)
        val walletType = ViewBindings.findChildViewById<TextView>(rootView, R.id.walletType) ?: rootView.missingId(R.id.walletType)
        // The layout root must be a CoordinatorLayout, and the arguments must follow the binding
        // constructor's parameter order.
        return HistoryTransactionsFragmentBinding(
            rootView as CoordinatorLayout,
            allTime,
            back,
            cancel,
            clear,
            clearFilter,
            forFilter,
            from,
            fromDate,
            operationType,
            searchInput,
            to,
            toDate,
            transactionList,
            walletType,
        )
    }

    /**
     * Resources.getResourceName returns the full package:type/entry name, so the message names the
     * exact id that is missing.
     */
    private fun View.missingId(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
