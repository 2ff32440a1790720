/*
 * Holds views already found on a coordinator-rooted screen: the root, an icon and a recycler list.
 * All three are set once in the constructor and never reassigned. There is no inflate method, so
 * the caller must find each view and pass it in.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class CoinListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageView coinIconView;

    @NonNull
    public final RecyclerView recyclerView;

    public CoinListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageView coinIconView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.coinIconView = coinIconView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
