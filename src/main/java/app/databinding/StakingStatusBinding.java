package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.mivetix.wallet.screens.staking.StakingStatusView;

/**
 * Both fields are StakingStatusView instances. b() returns rootView, not stakingStatus.
 */
public final class StakingStatusBinding implements w2.a_2 {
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
  public final View b() {
    return rootView;
  }
}
