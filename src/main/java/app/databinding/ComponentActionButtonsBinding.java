/*
 * Re-exposes the root and the four buttons of an ActionButtonsBinding under a binding of its own.
 * bind hands every lookup to ActionButtonsBinding.bind and copies the references it returns, so
 * any failure on a missing view comes from that call.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The quick action buttons (buy, receive, send, swap) inside the dashboard's actions section,
 * bound from the included walletButtons view.
 */
public final class ComponentActionButtonsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View buyButton;

  @NonNull
  public final View receiveButton;

  @NonNull
  public final View sendButton;

  @NonNull
  public final View swapButton;

  /**
   * Private: instances come only through bind.
   */
  private ComponentActionButtonsBinding(@NonNull ActionButtonsBinding buttons) {
    this.rootView = buttons.getRoot();
    this.buyButton = buttons.buyButton;
    this.receiveButton = buttons.receiveButton;
    this.sendButton = buttons.sendButton;
    this.swapButton = buttons.swapButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentActionButtonsBinding bind(@NonNull View rootView) {
    return new ComponentActionButtonsBinding(ActionButtonsBinding.bind(rootView));
  }
}
