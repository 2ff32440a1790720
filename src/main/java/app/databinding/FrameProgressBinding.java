package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import w2.a_2;

/**
 * Pairs an image view with a ProgressBar under a FrameLayout root; b() returns the root.
 */
public final class FrameProgressBinding implements a_2 {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ProgressBar progress;

  public FrameProgressBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.icon = icon;
    this.progress = progress;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
