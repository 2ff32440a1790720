/*
 * Applies one market results update to the fragment's binding as a Runnable. It sets the content,
 * header and empty views from the loading flag and item list captured at construction, then
 * optionally scrolls the list. All inputs are final fields, so running the same instance again
 * repeats the same update.
 */
package app.market.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.FragmentMarketBinding;
import app.support.ExtensionsKt;

public final class ResultsUpdater implements Runnable {
    public final MarketFragment fragment;
    public final boolean loading;

    /**
     * Must be non-null, because run calls isEmpty on it to set the empty view's visibility.
     */
    public final List items;

    /**
     * When false, only visibilities change and the list position is left as is.
     */
    public final boolean scrollToTop;
    public final RecyclerView recyclerView;
    public final LinearLayoutManager layoutManager;

    @Override
    public final void run() {
        // Content and header are GONE while loading and VISIBLE otherwise. The empty view
        // shows only for an empty list, regardless of loading.
        MarketFragment fragment = this.fragment;
        boolean loading = this.loading;
        List items = this.items;
        boolean scrollToTop = this.scrollToTop;
        RecyclerView recyclerView = this.recyclerView;
        LinearLayoutManager layoutManager = this.layoutManager;

        ((FragmentMarketBinding) fragment.getBinding()).contentView.setVisibility(!loading ? View.VISIBLE : View.GONE);
        ((FragmentMarketBinding) fragment.getBinding()).headerView.setVisibility(!loading ? View.VISIBLE : View.GONE);
        ((FragmentMarketBinding) fragment.getBinding()).emptyView.setVisibility(!items.isEmpty() ? View.GONE : View.VISIBLE);
        if (scrollToTop) {
            ScrollToTopAction action = new ScrollToTopAction(layoutManager);
            // When recyclerView.Q() returns true, the action is posted to the view to run later;
            // otherwise it runs immediately on the calling thread.
            if (recyclerView.Q()) {
                ExtensionsKt.postAction(recyclerView, action);
            }
            else {
                action.invoke();
            }
        }
    }
    public ResultsUpdater(MarketFragment fragment, boolean loading, List items, boolean scrollToTop, RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.loading = loading;
        this.items = items;
        this.scrollToTop = scrollToTop;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }
}
