/*
 * Wraps the chart_buttons layout, whose only bound child is the view under the walletButtons id.
 * bind looks up that one child, passes it to WalletActionsBinding.bind and keeps the resulting
 * binding alongside the ConstraintLayout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding of layout/chart_buttons.xml, written like the generated ones. */
public final class ChartButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object rather than a view, built by WalletActionsBinding.bind from the child
   * with the walletButtons id.
   */
  @NonNull
  public final WalletActionsBinding walletButtons;

  private ChartButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull WalletActionsBinding walletButtons) {
    this.rootView = rootView;
    this.walletButtons = walletButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chart_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.walletButtons;
      View walletButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (walletButtonsView == null) {
        break missingId;
      }
      // Only the null check above goes through the labeled block; anything thrown inside
      // WalletActionsBinding.bind leaves this method directly.
      WalletActionsBinding walletButtons = WalletActionsBinding.bind(walletButtonsView);

      return new ChartButtonsBinding((ConstraintLayout) rootView, walletButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
