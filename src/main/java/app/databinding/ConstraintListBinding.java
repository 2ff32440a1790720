package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import w2.a_2;

/**
 * Pairs a ConstraintLayout root with one RecyclerView; b() returns the root.
 */
public final class ConstraintListBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  public ConstraintListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
