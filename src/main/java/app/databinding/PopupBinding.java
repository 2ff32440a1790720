/*
 * Stores a toggle, three buttons and a label from one popup layout so callers can read and change
 * them directly. Every reference is final and set once by the constructor, and nothing here
 * inflates, searches or adds listeners.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.mivetix.wallet.utils.views.PopupNestedScrollView;


/**
 * Holds a toggle, three buttons and a label under a PopupNestedScrollView root; getRoot() returns that
 * root.
 */
public final class PopupBinding implements ViewBinding {
  @NonNull
  public final PopupNestedScrollView rootView;

  @NonNull
  public final ToggleButton toggle;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final AppCompatTextView label;

  /**
   * The three MaterialButton arguments share a type, so their order alone decides which becomes
   * primaryButton, secondaryButton and tertiaryButton.
   */
  public PopupBinding(@NonNull PopupNestedScrollView rootView, @NonNull ToggleButton toggle,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialButton tertiaryButton, @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.label = label;
  }

  /**
   * Returns the custom scroll root typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
