/*
 * Binds the staking_fragment layout, whose CoordinatorLayout root holds a title and subtitle,
 * disclaimers, an enable-staking button in its own LinearLayout, a help button, and a TabLayout
 * alongside a ViewPager2. inflate creates the view tree from the layout and passes it to bind, and
 * bind can also be used on an existing tree. bind looks up ten children in order and throws a
 * NullPointerException naming the first absent id, so a binding returned by bind has every field
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.xgo.wallet.R;

/** View binding of layout staking_fragment. */
public final class StakingFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button enableStakingButton;

  @NonNull
  public final LinearLayout enableStakingView;

  @NonNull
  public final AppCompatButton help;

  @NonNull
  public final AppCompatTextView safeDisclaimer;

  @NonNull
  public final TextView stakingAgreementDisclaimer;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView supportedAssetsLabel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is public and stores its arguments as given. A binding built by hand skips the
   * lookups in bind and their missing-view check.
   */
  public StakingFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull Button enableStakingButton, @NonNull LinearLayout enableStakingView, @NonNull AppCompatButton help, @NonNull AppCompatTextView safeDisclaimer, @NonNull TextView stakingAgreementDisclaimer, @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView supportedAssetsLabel, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.enableStakingButton = enableStakingButton;
    this.enableStakingView = enableStakingView;
    this.help = help;
    this.safeDisclaimer = safeDisclaimer;
    this.stakingAgreementDisclaimer = stakingAgreementDisclaimer;
    this.subTitle = subTitle;
    this.supportedAssetsLabel = supportedAssetsLabel;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching is
    // done by addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.staking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enableStakingButton;
      Button enableStakingButton = ViewBindings.findChildViewById(rootView, id);
      if (enableStakingButton == null) {
        break missingId;
      }

      id = R.id.enableStakingView;
      LinearLayout enableStakingView = ViewBindings.findChildViewById(rootView, id);
      if (enableStakingView == null) {
        break missingId;
      }

      id = R.id.help;
      AppCompatButton help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.safeDisclaimer;
      AppCompatTextView safeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (safeDisclaimer == null) {
        break missingId;
      }

      id = R.id.stakingAgreementDisclaimer;
      TextView stakingAgreementDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (stakingAgreementDisclaimer == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The field supportedAssetsLabel is filled from the view with id supportedAssets, so
      // renaming either the field or that id must keep this lookup in step. A missing view here
      // reports the name supportedAssets.
      id = R.id.supportedAssets;
      AppCompatTextView supportedAssetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (supportedAssetsLabel == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout to match getRoot's return type; a layout whose top
      // element is another type throws ClassCastException here.
      return new StakingFragmentBinding((CoordinatorLayout) rootView, enableStakingButton, enableStakingView, help, safeDisclaimer, stakingAgreementDisclaimer, subTitle, supportedAssetsLabel, tabLayout, title, viewPager);
    }
    // Only the first missing id is reported. Once that view is added, a later run can report the
    // next one down the list, for example viewPager after tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
