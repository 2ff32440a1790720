/*
 * Binds the onboarding_fragment layout: three hello title texts, a subtitle and the lego button
 * under a ConstraintLayout root. inflate creates the tree, and bind looks up the five views in
 * field order. It stops at the first missing one with a NullPointerException that names its
 * resource, so a binding exists only when all five were found.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class OnboardingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helloMarketTitle;

  @NonNull
  public final TextView helloTransfersTitle;

  @NonNull
  public final TextView helloNewsTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialButton lego;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private OnboardingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView helloMarketTitle, @NonNull TextView helloTransfersTitle, @NonNull TextView helloNewsTitle, @NonNull TextView subtitle, @NonNull MaterialButton lego) {
    this.rootView = rootView;
    this.helloMarketTitle = helloMarketTitle;
    this.helloTransfersTitle = helloTransfersTitle;
    this.helloNewsTitle = helloNewsTitle;
    this.subtitle = subtitle;
    this.lego = lego;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate calls this with a null parent and false, the only combination where
   * parent may be null.
   */
  @NonNull
  public static OnboardingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.onboarding_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that failed. Example: with
    // lego absent, the four text lookups succeed, the fifth returns null, and the message ends in
    // id/lego.
    missingId: {
      id = R.id.helloMarketTitle;
      TextView helloMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (helloMarketTitle == null) {
        break missingId;
      }

      id = R.id.helloTransfersTitle;
      TextView helloTransfersTitle = ViewBindings.findChildViewById(rootView, id);
      if (helloTransfersTitle == null) {
        break missingId;
      }

      id = R.id.helloNewsTitle;
      TextView helloNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (helloNewsTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.lego;
      MaterialButton lego = ViewBindings.findChildViewById(rootView, id);
      if (lego == null) {
        break missingId;
      }

      return new OnboardingFragmentBinding((ConstraintLayout) rootView, helloMarketTitle, helloTransfersTitle, helloNewsTitle, subtitle, lego);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
