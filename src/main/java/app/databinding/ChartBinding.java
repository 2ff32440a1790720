package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.Chart;
import com.xgo.wallet.R;

public final class ChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView change;

  @NonNull
  public final Chart chart;

  @NonNull
  public final View chartBackground;

  @NonNull
  public final RadioGroup chartButtons;

  @NonNull
  public final TextView emptyBalanceHint;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final View gradient;

  @NonNull
  public final View markerCenter;

  @NonNull
  public final View markerLeft;

  @NonNull
  public final View markerRight;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView percentView;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rangeLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView usdChangeView;

  @NonNull
  public final View walletInfoView;

  @NonNull
  public final ActionButtonsBinding walletButtons;

  public ChartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView change, @NonNull Chart chart, @NonNull View chartBackground, @NonNull RadioGroup chartButtons, @NonNull TextView emptyBalanceHint, @NonNull AppCompatImageView favoriteButton, @NonNull TextView firstLabel, @NonNull View gradient, @NonNull View markerCenter, @NonNull View markerLeft, @NonNull View markerRight, @NonNull View overlay, @NonNull TextView percentView, @NonNull TextView price, @NonNull TextView rangeLabel, @NonNull TextView secondLabel, @NonNull TextView totalAmount, @NonNull TextView usdChangeView, @NonNull View walletInfoView, @NonNull ActionButtonsBinding walletButtons) {
    this.rootView = rootView;
    this.change = change;
    this.chart = chart;
    this.chartBackground = chartBackground;
    this.chartButtons = chartButtons;
    this.emptyBalanceHint = emptyBalanceHint;
    this.favoriteButton = favoriteButton;
    this.firstLabel = firstLabel;
    this.gradient = gradient;
    this.markerCenter = markerCenter;
    this.markerLeft = markerLeft;
    this.markerRight = markerRight;
    this.overlay = overlay;
    this.percentView = percentView;
    this.price = price;
    this.rangeLabel = rangeLabel;
    this.secondLabel = secondLabel;
    this.totalAmount = totalAmount;
    this.usdChangeView = usdChangeView;
    this.walletInfoView = walletInfoView;
    this.walletButtons = walletButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.change;
      TextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.chart;
      Chart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chartBackground;
      View chartBackground = ViewBindings.findChildViewById(rootView, id);
      if (chartBackground == null) {
        break missingId;
      }

      id = R.id.chartButtons;
      RadioGroup chartButtons = ViewBindings.findChildViewById(rootView, id);
      if (chartButtons == null) {
        break missingId;
      }

      id = R.id.emptyBalanceHint;
      TextView emptyBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyBalanceHint == null) {
        break missingId;
      }

      id = R.id.favoriteButton;
      AppCompatImageView favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.markerCenter;
      View markerCenter = ViewBindings.findChildViewById(rootView, id);
      if (markerCenter == null) {
        break missingId;
      }

      id = R.id.markerLeft;
      View markerLeft = ViewBindings.findChildViewById(rootView, id);
      if (markerLeft == null) {
        break missingId;
      }

      id = R.id.markerRight;
      View markerRight = ViewBindings.findChildViewById(rootView, id);
      if (markerRight == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.percentView;
      TextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rangeLabel;
      TextView rangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rangeLabel == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.usdChangeView;
      TextView usdChangeView = ViewBindings.findChildViewById(rootView, id);
      if (usdChangeView == null) {
        break missingId;
      }

      id = R.id.walletInfoView;
      View walletInfoView = ViewBindings.findChildViewById(rootView, id);
      if (walletInfoView == null) {
        break missingId;
      }

      id = R.id.walletButtons;
      View walletButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (walletButtonsView == null) {
        break missingId;
      }
      ActionButtonsBinding walletButtons = ActionButtonsBinding.bind(walletButtonsView);

      return new ChartBinding((ConstraintLayout) rootView, change, chart, chartBackground, chartButtons, emptyBalanceHint, favoriteButton, firstLabel, gradient, markerCenter, markerLeft, markerRight, overlay, percentView, price, rangeLabel, secondLabel, totalAmount, usdChangeView, walletInfoView, walletButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
