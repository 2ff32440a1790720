/*
 * Binds staking_disable_dialog_fragment, a LinearLayout root holding two required buttons,
 * changeMindButton and disableStakingButton. Callers get the binding from inflate or bind and
 * reach both buttons through its public fields. The constructor is private, so a binding exists
 * only after bind has found both buttons.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout staking_disable_dialog_fragment. */
public final class StakingDisableDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changeMindButton;

  @NonNull
  public final Button disableStakingButton;

  private StakingDisableDialogFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button changeMindButton, @NonNull Button disableStakingButton) {
    this.rootView = rootView;
    this.changeMindButton = changeMindButton;
    this.disableStakingButton = disableStakingButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingDisableDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingDisableDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.staking_disable_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingDisableDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both buttons are missing, only changeMindButton is
      // reported, because the first null breaks out of the block.
      id = R.id.changeMindButton;
      Button changeMindButton = ViewBindings.findChildViewById(rootView, id);
      if (changeMindButton == null) {
        break missingId;
      }

      id = R.id.disableStakingButton;
      Button disableStakingButton = ViewBindings.findChildViewById(rootView, id);
      if (disableStakingButton == null) {
        break missingId;
      }

      return new StakingDisableDialogFragmentBinding((LinearLayout) rootView, changeMindButton, disableStakingButton);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
