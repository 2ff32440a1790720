/*
 * Binds the main_settings_fragment layout, a NestedScrollView root containing settings entries, a
 * referral container, a version text and a KYC card with status, reason, action group, button and
 * progress views. bind checks fifteen views in declaration order and throws a NullPointerException
 * naming the first one missing. On success, the public fields and three accessor methods point
 * into the inflated tree. The accessors return the same objects as kycButton, kycProgress and
 * statusText, so either route acts on the same views.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class MainSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView profileSettings;

  @NonNull
  public final TextView security;

  @NonNull
  public final TextView preferences;

  @NonNull
  public final TextView devices;

  @NonNull
  public final LinearLayout referralContainer;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView about;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView version;

  /**
   * Card container; statusText, reasonText, kycActionGroup, kycButton and kycProgress are separate
   * fields found anywhere below the root, not looked up inside this card.
   */
  @NonNull
  public final LinearLayout kycCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final LinearLayout kycActionGroup;

  @NonNull
  public final Button kycButton;

  @NonNull
  public final ProgressBar kycProgress;

  /** The hubs' names (ClickHandler kind 13) for {@link #kycButton}, {@link #kycProgress}, {@link #statusText}. */
  public Button getStartVerificationButton() {
    return kycButton;
  }

  /**
   * Returns the kycProgress field itself, so visibility changes made through it show on
   * kycProgress too.
   */
  public ProgressBar getVerificationProgress() {
    return kycProgress;
  }

  /**
   * Same object as statusText, so text set here is what statusText reads back.
   */
  public TextView getVerificationStatus() {
    return statusText;
  }

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, which means
   * every field is non-null once constructed.
   */
  private MainSettingsFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView profileSettings, @NonNull TextView security, @NonNull TextView preferences, @NonNull TextView devices, @NonNull LinearLayout referralContainer, @NonNull TextView help, @NonNull TextView about, @NonNull TextView signOut, @NonNull TextView version, @NonNull LinearLayout kycCard, @NonNull TextView statusText, @NonNull TextView reasonText, @NonNull LinearLayout kycActionGroup, @NonNull Button kycButton, @NonNull ProgressBar kycProgress) {
    this.rootView = rootView;
    this.profileSettings = profileSettings;
    this.security = security;
    this.preferences = preferences;
    this.devices = devices;
    this.referralContainer = referralContainer;
    this.help = help;
    this.about = about;
    this.signOut = signOut;
    this.version = version;
    this.kycCard = kycCard;
    this.statusText = statusText;
    this.reasonText = reasonText;
    this.kycActionGroup = kycActionGroup;
    this.kycButton = kycButton;
    this.kycProgress = kycProgress;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the NestedScrollView root comes back even when a parent
    // is given; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; for example, if version is missing, the eight earlier checks
    // pass, version comes back null, and the error names version, while later views such as
    // kycCard are never searched.
    missingId: {
      id = R.id.profileSettings;
      TextView profileSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileSettings == null) {
        break missingId;
      }

      id = R.id.security;
      TextView security = ViewBindings.findChildViewById(rootView, id);
      if (security == null) {
        break missingId;
      }

      id = R.id.preferences;
      TextView preferences = ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.devices;
      TextView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.referralContainer;
      LinearLayout referralContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralContainer == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.signOut;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.kycCard;
      LinearLayout kycCard = ViewBindings.findChildViewById(rootView, id);
      if (kycCard == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.reasonText;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.kycActionGroup;
      LinearLayout kycActionGroup = ViewBindings.findChildViewById(rootView, id);
      if (kycActionGroup == null) {
        break missingId;
      }

      // Typed as android.widget.Button, so the layout's kycButton must be a Button or a subclass
      // for the assignment from the generic lookup to succeed.
      id = R.id.kycButton;
      Button kycButton = ViewBindings.findChildViewById(rootView, id);
      if (kycButton == null) {
        break missingId;
      }

      id = R.id.kycProgress;
      ProgressBar kycProgress = ViewBindings.findChildViewById(rootView, id);
      if (kycProgress == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a NestedScrollView; the arguments follow the
      // constructor's order.
      return new MainSettingsFragmentBinding((NestedScrollView) rootView, profileSettings, security, preferences, devices, referralContainer, help, about, signOut, version, kycCard, statusText, reasonText, kycActionGroup, kycButton, kycProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name from getResourceName, for example
    // ending in id/signOut when signOut is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
