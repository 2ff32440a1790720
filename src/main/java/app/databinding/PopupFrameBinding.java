/*
 * Holds one image view and its custom frame root as final fields; the binding stores them without
 * inflating or searching the tree.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.mivetix.wallet.screens.popup.PopupFrameLayout;


/**
 * Pairs a PopupFrameLayout root with one image view; getRoot() returns the root.
 */
public final class PopupFrameBinding implements ViewBinding {
  @NonNull
  public final PopupFrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Both fields are final and are assigned only here.
   */
  public PopupFrameBinding(@NonNull PopupFrameLayout rootView, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
