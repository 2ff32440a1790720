/*
 * Holds two RecyclerViews under a CoordinatorLayout root; the binding only stores them and leaves
 * adapters and layout managers to its users.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class CoordinatorDualRecyclerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  /**
   * The list arguments share a type, so order alone decides which one becomes firstList.
   */
  public CoordinatorDualRecyclerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
