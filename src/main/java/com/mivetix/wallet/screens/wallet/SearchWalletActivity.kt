/*
 * Shows a search screen whose layout is inflated by hand, lists the entries produced by
 * SearchWalletViewModel in a RecyclerView, and hands typing, submitting and the shared-element
 * transition to helper objects built around this activity. After super.onCreate, onCreate sets up
 * the list, the adapter and its observer, the text watcher, the transition listener and the cancel
 * button.
 */
package com.mivetix.wallet.screens.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.xgo.wallet.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.SearchWalletBinding
import javax.inject.Inject
import app.support.CoinIconLoader
import app.support.startLifecycle
import wallet.ui.HiltSearchWalletActivityBase
import wallet.ui.SearchHistoryAdapter
import wallet.ui.SearchSubmitHandler
import wallet.ui.SearchTextWatcher
import wallet.ui.SearchTransitionListener

@AndroidEntryPoint
class SearchWalletActivity :
    HiltSearchWalletActivityBase<SearchWalletBinding>() {

    val viewModel: SearchWalletViewModel by viewModels()

    @Inject
    lateinit var adapterListener: CoinIconLoader
    /**
     * This field is not injected; it is assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedElementListener: SearchTransitionListener

    override fun inflateBinding(layoutInflater: LayoutInflater): SearchWalletBinding {
        // The view is inflated with no parent; its root is cast to CoordinatorLayout when the
        // binding is built.
        val view = layoutInflater.inflate(R.layout.search_wallet_activity, null, false)
        // id is set before each lookup, so when a lookup fails it still names the missing view for
        // the error below.
        var id = R.id.cancel
        val cancel = ViewBindings.findChildViewById<TextView>(view, id)
        if (cancel != null) {
            id = R.id.resultList
            val resultList = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (resultList != null) {
                id = R.id.search
                val search = ViewBindings.findChildViewById<AppCompatEditText>(view, id)
                if (search != null) {
                    return SearchWalletBinding(view as CoordinatorLayout, cancel, resultList, search)
                }
            }
        }
        // For example, if resultList is absent, id is R.id.resultList and the message names that
        // resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        b.resultList.layoutManager = LinearLayoutManager(this)

        val adapter = SearchHistoryAdapter(adapterListener, SearchSubmitHandler(this))
        b.resultList.adapter = adapter

        // Each emission replaces the adapter's items, which are a mix of the "recent" marker
        // string and WalletCoin entries.
        viewModel.results.observe(this) { adapter.items = it }

        b.search.addTextChangedListener(SearchTextWatcher(this))

        SearchTransitionListener(this).apply {
            window.sharedElementEnterTransition.addListener(this)
            sharedElementListener = this
        }

        // Cancel acts like the back key.
        b.cancel.setOnClickListener { onBackPressed() }
    }

    override fun onPause() {
        // This runs on the search field before the superclass pauses.
        startLifecycle(b.search)

        super.onPause()
    }
}
