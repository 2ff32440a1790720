package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.mivetix.wallet.utils.views.PopupRecyclerView;

/**
 * Binding for a CoordinatorLayout root with a MaterialToolbar and a PopupRecyclerView list. b()
 * returns the root.
 */
public final class ToolbarListBinding implements w2.a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PopupRecyclerView componentList;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PopupRecyclerView componentList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.componentList = componentList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
