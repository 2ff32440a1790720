/*
 * Has no inflate or bind methods, so callers build it from views they have already found. The
 * constructor stores those views without checking for null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetix.wallet.screens.staking.CoinIconsView;

/** Binding of staking_status_view: the staking title, subtitle, coin icons and the new-disclaimer label. */
public final class StakingStatusViewBinding implements ViewBinding {
  /**
   * rootView is public here, unlike the private roots of the other bindings, and getRoot returns
   * it typed only as View.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView newDisclaimer;

  @NonNull
  public final ImageView pigIcon;

  @NonNull
  public final CoinIconsView stakingCoinsIconsView;

  @NonNull
  public final AppCompatTextView stakingSubTitle;

  @NonNull
  public final AppCompatTextView stakingTitle;

  public StakingStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView newDisclaimer, @NonNull ImageView pigIcon,
      @NonNull CoinIconsView stakingCoinsIconsView, @NonNull AppCompatTextView stakingSubTitle,
      @NonNull AppCompatTextView stakingTitle) {
    this.rootView = rootView;
    this.newDisclaimer = newDisclaimer;
    this.pigIcon = pigIcon;
    this.stakingCoinsIconsView = stakingCoinsIconsView;
    this.stakingSubTitle = stakingSubTitle;
    this.stakingTitle = stakingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
