package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.mivetix.wallet.utils.views.PopupRecyclerView;

import w2.a_2;

/**
 * Pairs a CoordinatorLayout root with a PopupRecyclerView list; b() returns the root.
 */
public final class CoordinatorPopupListBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PopupRecyclerView list;

  public CoordinatorPopupListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PopupRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
