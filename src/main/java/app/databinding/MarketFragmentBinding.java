/*
 * Binds the market_fragment layout: a CoordinatorLayout root with a currency list, a search field
 * with its icon and clear button, a filter button, a period label, and a sort label with its
 * container and icon. Both inflate overloads end in bind, which looks up nine child views by ID
 * and throws a NullPointerException naming the first missing one. The search field is reachable
 * under three names, the search and searchField fields and getSearchInput, all referring to one
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class MarketFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final RecyclerView currencyList;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final TextView period;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView sort;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final AppCompatImageView sortIcon;

  /** The hub's name (ActionClickListener kind 5) for {@link #search}. */
  @NonNull
  public final AppCompatEditText searchField;

  /** The hub's name (ClickHandler kind 8) for {@link #search}. */
  @NonNull
  public AppCompatEditText getSearchInput() {
    // Returns the search field itself, so text or listeners set here show up through search and
    // searchField as well.
    return search;
  }

  /**
   * Takes no argument for searchField; it is copied from search, so the two can never refer to
   * different views.
   */
  public MarketFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView clear, @NonNull RecyclerView currencyList, @NonNull AppCompatImageView filterButton, @NonNull TextView period, @NonNull AppCompatEditText search, @NonNull AppCompatImageView searchIcon, @NonNull TextView sort, @NonNull LinearLayout sortContainer, @NonNull AppCompatImageView sortIcon) {
    this.rootView = rootView;
    this.clear = clear;
    this.currencyList = currencyList;
    this.filterButton = filterButton;
    this.period = period;
    this.search = search;
    this.searchField = search;
    this.searchIcon = searchIcon;
    this.sort = sort;
    this.sortContainer = sortContainer;
    this.sortIcon = sortIcon;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout parameters, then adds the view by
    // hand; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.market_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each lookup means a break leaves it on the missing view. If search is
    // absent, id equals R.id.search and the remaining four lookups are skipped.
    missingId: {
      id = R.id.clear;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.currencyList;
      RecyclerView currencyList = ViewBindings.findChildViewById(rootView, id);
      if (currencyList == null) {
        break missingId;
      }

      id = R.id.filterButton;
      AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.sortContainer;
      LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      AppCompatImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout. The four
      // AppCompatImageView arguments (clear, filterButton, searchIcon and sortIcon) must stay in
      // constructor order, because swapping them still compiles.
      return new MarketFragmentBinding((CoordinatorLayout) rootView, clear, currencyList, filterButton, period, search, searchIcon, sort, sortContainer, sortIcon);
    }
    // getResourceName expands the ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
