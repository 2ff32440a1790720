package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Both fields are RecyclerViews, and b() returns the outer one, rootView.
 */
public final class DualListBinding implements w2.a_2 {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView foreground;

  public DualListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView foreground) {
    this.rootView = rootView;
    this.foreground = foreground;
  }

  @Override
  @NonNull
  public final View b() {
    return rootView;
  }
}
