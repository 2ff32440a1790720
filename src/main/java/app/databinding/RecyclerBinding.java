/*
 * Stores a caller-supplied root and RecyclerView with no lookup or check, so the caller must pass
 * the list that really sits under that root.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a ConstraintLayout root that holds one RecyclerView. getRoot() returns the root.
 */
public final class RecyclerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Final and set once in the constructor, so the binding never swaps it for another list.
   */
  @NonNull
  public final RecyclerView list;

  public RecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
