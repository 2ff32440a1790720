/*
 * Binds the security settings screen: PIN, password and two-factor rows as text views, plus a
 * biometric container and its switch, under a LinearLayout root. Inflation, whether with or
 * without a parent, ends in bind. bind looks up the five children in field order and builds the
 * binding only when all are present, so every public field is non-null once an instance exists. A
 * missing child raises a NullPointerException that names it.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class SecuritySettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pin;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView twoFA;

  /**
   * biometric is the LinearLayout row and biometricSwitch is a separate SwitchCompat. Both are
   * required, and code that toggles the setting works on the switch rather than the row.
   */
  @NonNull
  public final LinearLayout biometric;

  @NonNull
  public final SwitchCompat biometricSwitch;

  private SecuritySettingsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView pin, @NonNull TextView password, @NonNull TextView twoFA, @NonNull LinearLayout biometric, @NonNull SwitchCompat biometricSwitch) {
    this.rootView = rootView;
    this.pin = pin;
    this.password = password;
    this.twoFA = twoFA;
    this.biometric = biometric;
    this.biometricSwitch = biometricSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecuritySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecuritySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.security_settings_fragment, parent, false);
    // attachToParent true with a null parent fails here on addView, because only the parent
    // argument decides where the root goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecuritySettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pin, password, twoFA, biometric, biometricSwitch. If twoFA is missing, pin and
    // password are found, id becomes R.id.twoFA, the break skips the last two searches, and the
    // exception names twoFA.
    missingId: {
      id = R.id.pin;
      TextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.twoFA;
      TextView twoFA = ViewBindings.findChildViewById(rootView, id);
      if (twoFA == null) {
        break missingId;
      }

      id = R.id.biometric;
      LinearLayout biometric = ViewBindings.findChildViewById(rootView, id);
      if (biometric == null) {
        break missingId;
      }

      id = R.id.biometricSwitch;
      SwitchCompat biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      // The argument order must match the constructor. pin, password and twoFA are all TextViews,
      // so swapping two of them would still compile while wiring the wrong views.
      return new SecuritySettingsFragmentBinding((LinearLayout) rootView, pin, password, twoFA, biometric, biometricSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
