/*
 * Stores references only; the list keeps its own custom type, so callers reach that type's methods
 * without casting.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mivetix.wallet.utils.views.PopupRecyclerView;


/**
 * Pairs a CoordinatorLayout root with a PopupRecyclerView list; getRoot() returns the root.
 */
public final class CoordinatorPopupListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PopupRecyclerView list;

  public CoordinatorPopupListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PopupRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  /**
   * Widens the CoordinatorLayout root to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
