/*
 * Holds an already inflated ConstraintLayout root with three AppCompatTextView fields and one
 * AppCompatImageView. All are set once in the constructor and never replaced, so the binding stays
 * tied to the views it was built with.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding for a ConstraintLayout root with anchor, summary and title text views and an icon. getRoot()
 * returns the root.
 */
public final class SummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView anchor;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views are passed in field order: anchor, icon, summary, then title.
   */
  public SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView anchor,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView summary,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.icon = icon;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
