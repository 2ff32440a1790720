/*
 * Binds the staking_coin_list_item layout's nine child views to public final fields: a chart
 * gradient and a SimpleGraphic chart, text views for the code, full name and the yield and payout
 * labels and values, and an icon image. inflate creates the view tree and attaches it only on
 * request, and bind resolves the ids in declaration order. If a lookup returns null, bind breaks
 * out of the labeled block and throws NullPointerException carrying that id's resource name;
 * otherwise the ConstraintLayout root and all nine views go to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.SimpleGraphic;
import com.xgo.wallet.R;

/** View binding of layout staking_coin_list_item. */
public final class CoinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View chartGradient;

  /**
   * Typed as the app's SimpleGraphic view; the generic lookup result is cast to it at assignment,
   * so another view class under the chartView id throws ClassCastException instead of breaking
   * out.
   */
  @NonNull
  public final SimpleGraphic chartView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView estAnnualYieldLabelView;

  @NonNull
  public final TextView estAnnualYieldValueView;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView payoutFrequencyLabelView;

  @NonNull
  public final TextView payoutFrequencyValueView;

  /**
   * Public, so a binding can be made from views already at hand; nothing here checks that those
   * views belong to one layout or are non-null.
   */
  public CoinItemBinding(@NonNull ConstraintLayout rootView, @NonNull View chartGradient, @NonNull SimpleGraphic chartView, @NonNull TextView code, @NonNull TextView estAnnualYieldLabelView, @NonNull TextView estAnnualYieldValueView, @NonNull TextView fullName, @NonNull AppCompatImageView icon, @NonNull TextView payoutFrequencyLabelView, @NonNull TextView payoutFrequencyValueView) {
    this.rootView = rootView;
    this.chartGradient = chartGradient;
    this.chartView = chartView;
    this.code = code;
    this.estAnnualYieldLabelView = estAnnualYieldLabelView;
    this.estAnnualYieldValueView = estAnnualYieldValueView;
    this.fullName = fullName;
    this.icon = icon;
    this.payoutFrequencyLabelView = payoutFrequencyLabelView;
    this.payoutFrequencyValueView = payoutFrequencyValueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself and not parent;
    // attaching, when asked, happens through addView.
    View root = inflater.inflate(R.layout.staking_coin_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view; for example
    // payoutFrequencyValueView when all eight earlier ids were found.
    int id;
    missingId: {
      id = R.id.chartGradient;
      View chartGradient = ViewBindings.findChildViewById(rootView, id);
      if (chartGradient == null) {
        break missingId;
      }

      id = R.id.chartView;
      SimpleGraphic chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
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

      id = R.id.fullName;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new CoinItemBinding((ConstraintLayout) rootView, chartGradient, chartView, code, estAnnualYieldLabelView, estAnnualYieldValueView, fullName, icon, payoutFrequencyLabelView, payoutFrequencyValueView);
    }
    // Reachable only through a break; when every lookup succeeds, bind returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
