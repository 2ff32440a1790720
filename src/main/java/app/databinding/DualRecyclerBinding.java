package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import w2.a_2;

public final class DualRecyclerBinding implements a_2 {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView firstList;

  /**
   * Both parameters are RecyclerView, so a swapped rootView and firstList still compiles.
   */
  public DualRecyclerBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView firstList) {
    this.rootView = rootView;
    this.firstList = firstList;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
