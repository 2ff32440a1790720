// Stand-in for the card-checkout SDK's view binding (the SDK is not served): the country picker
// (layout fragment_select_country), built by CountrySelectionFragment.
package app.payment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import io.primer.android.ui.components.SearchViewWidgetV2;

/**
 * Unlike a generated view binding, this stub offers no static inflate or bind method; callers pass
 * the views in.
 */
public final class FragmentSelectCountryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final LinearLayout llEmptyResultContainer;
    public final RecyclerView rvCountries;
    public final SearchViewWidgetV2 searchCountry;
    public final TextView tvEmptyResultForQuery;
    public final TextView tvSearchResultLabel;

    public FragmentSelectCountryBinding(LinearLayout rootView, ImageView ivBack, LinearLayout llEmptyResultContainer,
            RecyclerView rvCountries, SearchViewWidgetV2 searchCountry, TextView tvEmptyResultForQuery,
            TextView tvSearchResultLabel) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llEmptyResultContainer = llEmptyResultContainer;
        this.rvCountries = rvCountries;
        this.searchCountry = searchCountry;
        this.tvEmptyResultForQuery = tvEmptyResultForQuery;
        this.tvSearchResultLabel = tvSearchResultLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
