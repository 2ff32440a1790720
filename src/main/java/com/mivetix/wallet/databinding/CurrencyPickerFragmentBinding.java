/*
 * Binds layout currency_picker_fragment, which has a ConstraintLayout root, to typed fields for a
 * RecyclerView, the app's own SearchView from utils.views, a TabLayout and a TextView. inflate
 * builds the tree and calls bind. bind resolves the four children by id in declaration order and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.mivetix.wallet.utils.views.SearchView;
import com.xgo.wallet.R;

public final class CurrencyPickerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView currenciesRv;

  /**
   * This is the SearchView imported from com.mivetix.wallet.utils.views, so the view under this id
   * must be of that class.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is public, so a binding can be made directly from existing views, bypassing
   * bind's id checks.
   */
  public CurrencyPickerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView currenciesRv, @NonNull SearchView searchView, @NonNull TabLayout tabLayout, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.currenciesRv = currenciesRv;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyPickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyPickerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false; the view is added to the parent below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.currency_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyPickerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if currenciesRv and searchView are found but tabLayout is not, id is
    // R.id.tabLayout when the block is left, and titleTv is never searched for.
    missingId: {
      id = R.id.currenciesRv;
      RecyclerView currenciesRv = ViewBindings.findChildViewById(rootView, id);
      if (currenciesRv == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new CurrencyPickerFragmentBinding((ConstraintLayout) rootView, currenciesRv, searchView, tabLayout, titleTv);
    }
    // getResourceName turns the id into its full resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
