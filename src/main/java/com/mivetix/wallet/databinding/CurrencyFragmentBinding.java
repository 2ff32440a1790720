/*
 * Binds the views of its layout to typed fields under a LinearLayout root: a toolbar, a TabLayout,
 * a search EditText, a clear ImageView and a RecyclerView. inflate creates the tree and delegates
 * to bind. bind looks up the five children in declaration order and returns a binding only when
 * all are present. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.xgo.wallet.R;

/** View binding of layout swap_currency_picker_fragment. */
public final class CurrencyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so the lookup accepts any view class registered under the toolbar id.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchClear;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so every instance comes out of bind with all five views resolved.
   */
  private CurrencyFragmentBinding(@NonNull LinearLayout rootView, @NonNull View toolbar, @NonNull TabLayout tabLayout, @NonNull EditText searchInput, @NonNull ImageView searchClear, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.searchInput = searchInput;
    this.searchClear = searchClear;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so no layout params are derived and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params, but attach is false; addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.swap_currency_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order is toolbar, tabLayout, searchInput, searchClear, recyclerView. For example, if
    // tabLayout is missing, id is R.id.tabLayout at the break, so the message names it, and the
    // remaining three lookups are skipped.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The returned view is cast to TabLayout on assignment, so a view of another class under
      // this id throws ClassCastException rather than the NullPointerException below.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchClear;
      ImageView searchClear = ViewBindings.findChildViewById(rootView, id);
      if (searchClear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout.
      return new CurrencyFragmentBinding((LinearLayout) rootView, toolbar, tabLayout, searchInput, searchClear, recyclerView);
    }
    // The failing id is converted to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
