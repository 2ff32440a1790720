/*
 * Binds primer_buy_form_fragment to a LinearLayout root with an ImageView, the app's
 * ProgressStepsView and a ViewFlipper. Every inflate path ends in bind. bind looks the three
 * children up in order and throws a NullPointerException naming the first one it cannot find, so
 * the fields are never null.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.screens.kyc.ProgressStepsView;
import com.xgo.wallet.R;

public final class PrimerBuyFormFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressStepsView progress;

  @NonNull
  public final ViewFlipper flipper;

  private PrimerBuyFormFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull ProgressStepsView progress, @NonNull ViewFlipper flipper) {
    this.rootView = rootView;
    this.back = back;
    this.progress = progress;
    this.flipper = flipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimerBuyFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimerBuyFormFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attaching is done below. Passing attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.primer_buy_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimerBuyFormFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched, so a break leaves it pointing at the failure,
    // for example R.id.flipper when back and progress were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressStepsView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new PrimerBuyFormFragmentBinding((LinearLayout) rootView, back, progress, flipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
