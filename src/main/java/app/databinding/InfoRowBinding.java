package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a ConstraintLayout row with a text view and a copy icon beside it. getRoot() returns the
 * root.
 */
public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoRow;

  @NonNull
  public final AppCompatImageView infoRowCopy;

  public InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView infoRow,
      @NonNull AppCompatImageView infoRowCopy) {
    this.rootView = rootView;
    this.infoRow = infoRow;
    this.infoRowCopy = infoRowCopy;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
