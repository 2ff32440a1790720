/*
 * Holds typed references to the views of the coin staking info section, so callers can reach its
 * button, its Group and its label and value texts without searching the hierarchy again. Either
 * inflate overload inflates the coin_staking_info_section layout and hands the root to bind, which
 * finds eleven child views by id and builds the object. bind also works on a root that is already
 * inflated. Every field is final and set once in the constructor, and getRoot returns the root
 * that bind received.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/**
 * Every view field is public and final; only the root is private and is read through getRoot.
 */
public final class CoinStakingInfoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button enableStakingButton;

  @NonNull
  public final TextView enableStakingDisclaimerView;

  /**
   * A ConstraintLayout Group, found like any child view. It is required, so a layout without it
   * makes bind throw.
   */
  @NonNull
  public final Group enableStakingGroup;

  @NonNull
  public final TextView estAnnualYieldLabelView;

  @NonNull
  public final TextView estAnnualYieldValueView;

  @NonNull
  public final TextView nextPaymentLabelView;

  @NonNull
  public final TextView nextPaymentValueView;

  @NonNull
  public final TextView payoutFrequencyLabelView;

  @NonNull
  public final TextView payoutFrequencyValueView;

  @NonNull
  public final TextView totalRewardsLabelView;

  @NonNull
  public final TextView totalRewardsValueView;

  public CoinStakingInfoSectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button enableStakingButton, @NonNull TextView enableStakingDisclaimerView, @NonNull Group enableStakingGroup, @NonNull TextView estAnnualYieldLabelView, @NonNull TextView estAnnualYieldValueView, @NonNull TextView nextPaymentLabelView, @NonNull TextView nextPaymentValueView, @NonNull TextView payoutFrequencyLabelView, @NonNull TextView payoutFrequencyValueView, @NonNull TextView totalRewardsLabelView, @NonNull TextView totalRewardsValueView) {
    this.rootView = rootView;
    this.enableStakingButton = enableStakingButton;
    this.enableStakingDisclaimerView = enableStakingDisclaimerView;
    this.enableStakingGroup = enableStakingGroup;
    this.estAnnualYieldLabelView = estAnnualYieldLabelView;
    this.estAnnualYieldValueView = estAnnualYieldValueView;
    this.nextPaymentLabelView = nextPaymentLabelView;
    this.nextPaymentValueView = nextPaymentValueView;
    this.payoutFrequencyLabelView = payoutFrequencyLabelView;
    this.payoutFrequencyValueView = payoutFrequencyValueView;
    this.totalRewardsLabelView = totalRewardsLabelView;
    this.totalRewardsValueView = totalRewardsValueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinStakingInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds the
    // root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinStakingInfoSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build fitting LayoutParams. The root
    // is added below only when asked, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.coin_staking_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinStakingInfoSectionBinding bind(@NonNull View rootView) {
    // id is stored before each lookup, so a break leaves it on the first view not found. If both
    // the button and the disclaimer are absent, the button is reported because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.enableStakingButton;
      // findChildViewById searches the views below rootView, not rootView itself.
      Button enableStakingButton = ViewBindings.findChildViewById(rootView, id);
      if (enableStakingButton == null) {
        break missingId;
      }

      id = R.id.enableStakingDisclaimerView;
      TextView enableStakingDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (enableStakingDisclaimerView == null) {
        break missingId;
      }

      id = R.id.enableStakingGroup;
      Group enableStakingGroup = ViewBindings.findChildViewById(rootView, id);
      if (enableStakingGroup == null) {
        break missingId;
      }

      id = R.id.estAnnualYieldLabelView;
      TextView estAnnualYieldLabelView = ViewBindings.findChildViewById(rootView, id);
      if (estAnnualYieldLabelView == null) {
        break missingId;
      }

      id = R.id.estAnnualYieldValueView;
      TextView estAnnualYieldValueView = ViewBindings.findChildViewById(rootView, id);
      if (estAnnualYieldValueView == null) {
        break missingId;
      }

      id = R.id.nextPaymentLabelView;
      TextView nextPaymentLabelView = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentLabelView == null) {
        break missingId;
      }

      id = R.id.nextPaymentValueView;
      TextView nextPaymentValueView = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentValueView == null) {
        break missingId;
      }

      id = R.id.payoutFrequencyLabelView;
      TextView payoutFrequencyLabelView = ViewBindings.findChildViewById(rootView, id);
      if (payoutFrequencyLabelView == null) {
        break missingId;
      }

      id = R.id.payoutFrequencyValueView;
      TextView payoutFrequencyValueView = ViewBindings.findChildViewById(rootView, id);
      if (payoutFrequencyValueView == null) {
        break missingId;
      }

      id = R.id.totalRewardsLabelView;
      TextView totalRewardsLabelView = ViewBindings.findChildViewById(rootView, id);
      if (totalRewardsLabelView == null) {
        break missingId;
      }

      id = R.id.totalRewardsValueView;
      TextView totalRewardsValueView = ViewBindings.findChildViewById(rootView, id);
      if (totalRewardsValueView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast needs a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new CoinStakingInfoSectionBinding((ConstraintLayout) rootView, enableStakingButton, enableStakingDisclaimerView, enableStakingGroup, estAnnualYieldLabelView, estAnnualYieldValueView, nextPaymentLabelView, nextPaymentValueView, payoutFrequencyLabelView, payoutFrequencyValueView, totalRewardsLabelView, totalRewardsValueView);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
