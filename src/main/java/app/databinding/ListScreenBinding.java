package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import w2.a_2;

/**
 * Holds a button and a list under a CoordinatorLayout root; it only stores references, and b()
 * returns that root.
 */
public final class ListScreenBinding implements a_2 {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView list;

  public ListScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatButton button,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.button = button;
    this.list = list;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
