/*
 * Gives callers direct access to one RecyclerView inside a ConstraintLayout root; the binding
 * stores references and does no inflation, lookup or adapter setup.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Pairs a ConstraintLayout root with one RecyclerView; getRoot() returns the root.
 */
public final class ConstraintListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Both references are fixed at construction and cannot be replaced later.
   */
  public ConstraintListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
