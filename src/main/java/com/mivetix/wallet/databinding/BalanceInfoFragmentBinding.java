/*
 * Binds layout balance_info_fragment, whose root is a CoordinatorLayout, to typed fields for four
 * children, two of them custom views from utils.views. bind finds each child by id in declaration
 * order and fails fast with a NullPointerException naming the first missing one. inflate produces
 * the tree and delegates to bind.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.BalancePieChart;
import com.mivetix.wallet.utils.views.PopupNestedScrollView;
import com.xgo.wallet.R;

public final class BalanceInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView balancesList;

  @NonNull
  public final PopupNestedScrollView nestedScroll;

  @NonNull
  public final BalancePieChart pieChart;

  @NonNull
  public final TextView totalBalance;

  /**
   * The constructor is public, so a binding can also be assembled from views already at hand,
   * skipping bind's lookups and checks.
   */
  public BalanceInfoFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView balancesList, @NonNull PopupNestedScrollView nestedScroll, @NonNull BalancePieChart pieChart, @NonNull TextView totalBalance) {
    this.rootView = rootView;
    this.balancesList = balancesList;
    this.nestedScroll = nestedScroll;
    this.pieChart = pieChart;
    this.totalBalance = totalBalance;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the manual addView below makes attachToParent take effect after
    // inflation.
    View root = inflater.inflate(R.layout.balance_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below the root. Its result is cast to the variable's type, so a
      // view of a different class under this id fails with ClassCastException.
      id = R.id.balancesList;
      RecyclerView balancesList = ViewBindings.findChildViewById(rootView, id);
      if (balancesList == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      PopupNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.pieChart;
      BalancePieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.totalBalance;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      // Reached only when balancesList, nestedScroll, pieChart and totalBalance were all found.
      // The root must be a CoordinatorLayout.
      return new BalanceInfoFragmentBinding((CoordinatorLayout) rootView, balancesList, nestedScroll, pieChart, totalBalance);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
