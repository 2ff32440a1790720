/*
 * Keeps OffsetAppbarLayout.currentScrollOffset equal to the app bar's latest vertical offset,
 * which is 0 when fully expanded and negative as it collapses.
 */
package app.utils.views;

import com.google.android.material.appbar.AppBarLayout;
import com.mivetix.wallet.utils.views.OffsetAppbarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final OffsetAppbarLayout layout;

    public AppBarOffsetListener(OffsetAppbarLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        this.layout.currentScrollOffset = i;
    }
}
