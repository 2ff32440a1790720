/*
 * RecyclerView adapter for a country picker list. Item storage, binding and diffing come from
 * ItemListAdapter, with CountryDiffs as the diff callback. Each new view holder inflates
 * item_country_select, looks up its tvName TextView, and receives the shared image loader and the
 * selection callback.
 */
package app.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemBinder;

import com.xgo.wallet.R;

import kotlin.jvm.functions.Function1;

import ui.theme.ImageLoader;

public final class CountrySelectAdapter extends ItemListAdapter {
    public final Function1 onCountrySelected;

    public final ImageLoader imageLoader;

    public CountrySelectAdapter(Function1 onCountrySelected, ImageLoader imageLoader) {
        super(CountryDiffs.INSTANCE);
        this.onCountrySelected = onCountrySelected;
        this.imageLoader = imageLoader;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemBinder.inflate(parent, R.layout.item_country_select, parent, false);
        TextView textView = (TextView) d.b_2.b(view, R.id.tvName);

        // A missing tvName fails at once, with the resource name in the message, instead of
        // producing a holder with a null TextView.
        if (textView == null) {
            String missingId = view.getResources().getResourceName(R.id.tvName);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new CountryViewHolder(
                new ItemCountrySelectBinding((LinearLayout) view, textView),
                imageLoader,
                onCountrySelected);
    }
}
