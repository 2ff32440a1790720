/*
 * Wraps the views of the market_sort_fragment layout so callers reach them as typed fields instead
 * of repeated id lookups. Either inflate overload creates the view tree and passes it to bind.
 * bind looks up all eleven child views by id and stops at the first one it cannot find; otherwise
 * it builds the binding around the root cast to LinearLayout. Fields are set once in the
 * constructor, so a binding stays tied to the one tree it was built from.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class MarketSortFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it so the whole tree can be placed on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five icon fields and the five sortBy rows below pair up by name prefix: change, default,
   * name, popularity and price.
   */
  @NonNull
  public final AppCompatImageView changeIcon;

  @NonNull
  public final AppCompatImageView defaultIcon;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final AppCompatImageView nameIcon;

  @NonNull
  public final AppCompatImageView popularityIcon;

  @NonNull
  public final AppCompatImageView priceIcon;

  @NonNull
  public final LinearLayout sortByChange;

  @NonNull
  public final LinearLayout sortByDefault;

  @NonNull
  public final LinearLayout sortByName;

  @NonNull
  public final LinearLayout sortByPopularity;

  @NonNull
  public final LinearLayout sortByPrice;

  public MarketSortFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView changeIcon, @NonNull AppCompatImageView defaultIcon, @NonNull MaterialButton done, @NonNull AppCompatImageView nameIcon, @NonNull AppCompatImageView popularityIcon, @NonNull AppCompatImageView priceIcon, @NonNull LinearLayout sortByChange, @NonNull LinearLayout sortByDefault, @NonNull LinearLayout sortByName, @NonNull LinearLayout sortByPopularity, @NonNull LinearLayout sortByPrice) {
    this.rootView = rootView;
    this.changeIcon = changeIcon;
    this.defaultIcon = defaultIcon;
    this.done = done;
    this.nameIcon = nameIcon;
    this.popularityIcon = popularityIcon;
    this.priceIcon = priceIcon;
    this.sortByChange = sortByChange;
    this.sortByDefault = sortByDefault;
    this.sortByName = sortByName;
    this.sortByPopularity = sortByPopularity;
    this.sortByPrice = sortByPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static MarketSortFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent's layout parameters apply to
    // the root, yet returns the layout's own root rather than parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.market_sort_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all eleven views are found under rootView; rootView itself must be
   * a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static MarketSortFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of this block, id
    // still names the missing view. Example: with no nameIcon in the layout, the changeIcon,
    // defaultIcon and done lookups succeed, the fourth returns null, and the message ends in
    // id/nameIcon.
    missingId: {
      id = R.id.changeIcon;
      AppCompatImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.defaultIcon;
      AppCompatImageView defaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (defaultIcon == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      AppCompatImageView nameIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.popularityIcon;
      AppCompatImageView popularityIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularityIcon == null) {
        break missingId;
      }

      id = R.id.priceIcon;
      AppCompatImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.sortByChange;
      LinearLayout sortByChange = ViewBindings.findChildViewById(rootView, id);
      if (sortByChange == null) {
        break missingId;
      }

      id = R.id.sortByDefault;
      LinearLayout sortByDefault = ViewBindings.findChildViewById(rootView, id);
      if (sortByDefault == null) {
        break missingId;
      }

      id = R.id.sortByName;
      LinearLayout sortByName = ViewBindings.findChildViewById(rootView, id);
      if (sortByName == null) {
        break missingId;
      }

      id = R.id.sortByPopularity;
      LinearLayout sortByPopularity = ViewBindings.findChildViewById(rootView, id);
      if (sortByPopularity == null) {
        break missingId;
      }

      id = R.id.sortByPrice;
      LinearLayout sortByPrice = ViewBindings.findChildViewById(rootView, id);
      if (sortByPrice == null) {
        break missingId;
      }

      return new MarketSortFragmentBinding((LinearLayout) rootView, changeIcon, defaultIcon, done, nameIcon, popularityIcon, priceIcon, sortByChange, sortByDefault, sortByName, sortByPopularity, sortByPrice);
    }
    // getResourceName gives the id's full package:type/entry form, so the message points at the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
