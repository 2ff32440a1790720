/*
 * Holds the views of the kyc_selfie_fragment layout: a CoordinatorLayout root, the back image, two
 * hint texts, a ProgressStepsView, a next button and a nested DualCardBinding for the selfie.
 * Unlike the other bindings here, it has no inflate or bind methods. Instances therefore exist
 * only through the public constructor, with views the caller has already located.
 */
package com.mivetix.wallet.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import app.databinding.DualCardBinding;
import com.mivetix.wallet.screens.kyc.ProgressStepsView;

/** View binding for layout kyc_selfie_fragment; SelfieBindingInflater looks the views up. */
public final class KycSelfieFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView girlHint;

  @NonNull
  public final ProgressStepsView kycProgress;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final AppCompatTextView pencilHint;

  /**
   * A nested binding object, not a view; its own views are reached through it.
   */
  @NonNull
  public final DualCardBinding selfie;

  public KycSelfieFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView back,
      @NonNull AppCompatTextView girlHint, @NonNull ProgressStepsView kycProgress,
      @NonNull AppCompatButton next, @NonNull AppCompatTextView pencilHint,
      @NonNull DualCardBinding selfie) {
    this.rootView = rootView;
    this.back = back;
    this.girlHint = girlHint;
    this.kycProgress = kycProgress;
    this.next = next;
    this.pencilHint = pencilHint;
    this.selfie = selfie;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
