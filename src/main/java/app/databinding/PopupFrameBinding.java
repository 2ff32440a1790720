package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.mivetix.wallet.screens.popup.PopupFrameLayout;

import w2.a_2;

/**
 * Pairs a PopupFrameLayout root with one image view; b() returns the root.
 */
public final class PopupFrameBinding implements a_2 {
  @NonNull
  public final PopupFrameLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  public PopupFrameBinding(@NonNull PopupFrameLayout rootView, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }
}
