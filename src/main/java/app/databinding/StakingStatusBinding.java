/*
 * Wraps a StakingStatusView root together with a second StakingStatusView reference. Both are
 * stored exactly as passed, and the constructor does not check whether they are the same object.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.mivetix.wallet.screens.staking.StakingStatusView;

/**
 * Both fields are StakingStatusView instances. getRoot() returns rootView, not stakingStatus.
 */
public final class StakingStatusBinding implements ViewBinding {
  @NonNull
  public final StakingStatusView rootView;

  @NonNull
  public final StakingStatusView stakingStatus;

  public StakingStatusBinding(@NonNull StakingStatusView rootView,
      @NonNull StakingStatusView stakingStatus) {
    this.rootView = rootView;
    this.stakingStatus = stakingStatus;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
