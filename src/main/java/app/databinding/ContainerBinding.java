/*
 * Pairs a ConstraintLayout root with status, a nested ActionButtonsBinding, so the included views
 * are reached through that second binding; getRoot() returns the outer root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonsBinding status;

  public ContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonsBinding status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
