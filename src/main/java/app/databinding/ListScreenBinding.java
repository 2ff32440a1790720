package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Holds a button and a list under a CoordinatorLayout root; it only stores references, and getRoot()
 * returns that root.
 */
public final class ListScreenBinding implements ViewBinding {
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
  public View getRoot() {
    return rootView;
  }
}
