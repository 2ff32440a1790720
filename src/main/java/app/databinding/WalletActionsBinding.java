/*
 * Binds wallet_actions under a ConstraintLayout root: four actions (receive, send, swap and buy),
 * each made of a containing view, a ProgressButton and a TextView label. The constructor is
 * private, so instances come only from bind. bind is called directly or through inflate, which
 * builds the view tree from the layout first. bind looks up twelve children action by action, and
 * the first one not found stops the lookups and is named in a thrown NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.utils.views.ProgressButton;
import com.xgo.wallet.R;

/** View binding of layout/wallet_actions.xml, written like the generated ones. */
public final class WalletActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The containers are typed only as View, so bind accepts any view class under these ids and code
   * using them has only the View methods.
   */
  @NonNull
  public final View receiveLayout;

  @NonNull
  public final ProgressButton receiveButton;

  @NonNull
  public final TextView receiveLabel;

  @NonNull
  public final View sendLayout;

  @NonNull
  public final ProgressButton sendButton;

  @NonNull
  public final TextView sendLabel;

  @NonNull
  public final View swapLayout;

  @NonNull
  public final ProgressButton swapButton;

  @NonNull
  public final TextView swapLabel;

  @NonNull
  public final View buyLayout;

  @NonNull
  public final ProgressButton buyButton;

  @NonNull
  public final TextView buyLabel;

  /**
   * Parameters are grouped per action in receive, send, swap, buy order, each as layout, button,
   * label. Same-typed parameters, such as the four ProgressButtons, can be swapped between actions
   * without a compile error, so this order must match the call in bind.
   */
  private WalletActionsBinding(@NonNull ConstraintLayout rootView, @NonNull View receiveLayout, @NonNull ProgressButton receiveButton, @NonNull TextView receiveLabel, @NonNull View sendLayout, @NonNull ProgressButton sendButton, @NonNull TextView sendLabel, @NonNull View swapLayout, @NonNull ProgressButton swapButton, @NonNull TextView swapLabel, @NonNull View buyLayout, @NonNull ProgressButton buyButton, @NonNull TextView buyLabel) {
    this.rootView = rootView;
    this.receiveLayout = receiveLayout;
    this.receiveButton = receiveButton;
    this.receiveLabel = receiveLabel;
    this.sendLayout = sendLayout;
    this.sendButton = sendButton;
    this.sendLabel = sendLabel;
    this.swapLayout = swapLayout;
    this.swapButton = swapButton;
    this.swapLabel = swapLabel;
    this.buyLayout = buyLayout;
    this.buyButton = buyButton;
    this.buyLabel = buyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root rather than the parent.
    // Adding to the parent is done separately, and throws if parent is null while attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wallet_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.receiveLayout;
      View receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      ProgressButton receiveButton = ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.receiveLabel;
      TextView receiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiveLabel == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      View sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ProgressButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendLabel;
      TextView sendLabel = ViewBindings.findChildViewById(rootView, id);
      if (sendLabel == null) {
        break missingId;
      }

      id = R.id.swapLayout;
      View swapLayout = ViewBindings.findChildViewById(rootView, id);
      if (swapLayout == null) {
        break missingId;
      }

      id = R.id.swapButton;
      ProgressButton swapButton = ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.swapLabel;
      TextView swapLabel = ViewBindings.findChildViewById(rootView, id);
      if (swapLabel == null) {
        break missingId;
      }

      // The buy group is looked up last, so a layout missing buyLayout reports that id only after
      // all nine receive, send and swap views were found.
      id = R.id.buyLayout;
      View buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.buyButton;
      ProgressButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyLabel;
      TextView buyLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyLabel == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element; any other root type
      // throws ClassCastException here after every lookup succeeded.
      return new WalletActionsBinding((ConstraintLayout) rootView, receiveLayout, receiveButton, receiveLabel, sendLayout, sendButton, sendLabel, swapLayout, swapButton, swapLabel, buyLayout, buyButton, buyLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
