/*
 * Groups seven already created views behind one object. Unlike the other bindings here it has no
 * inflate or bind method, so whoever builds the views must pass them to the public constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** Binding of keyboard_layout, the on-screen numeric keypad. */
public final class KeyboardBinding implements ViewBinding {
  /**
   * Public here, where the other bindings keep rootView private; getRoot returns the same object
   * typed only as View.
   */
  @NonNull
  public final TableLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final FrameLayout buttonPanel;

  @NonNull
  public final TextView comma;

  @NonNull
  public final AppCompatImageView customDot;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final ProgressBar keyboardProgress;

  public KeyboardBinding(@NonNull TableLayout rootView, @NonNull AppCompatButton actionButton,
      @NonNull FrameLayout buttonPanel, @NonNull TextView comma, @NonNull AppCompatImageView customDot,
      @NonNull AppCompatImageView delete, @NonNull ProgressBar keyboardProgress) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonPanel = buttonPanel;
    this.comma = comma;
    this.customDot = customDot;
    this.delete = delete;
    this.keyboardProgress = keyboardProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
