/*
 * Binds the off-chain send screen under a LinearLayout root. It holds a description, two plain
 * views named offchain and blockchain, a custom message input, the send button with its progress
 * bar, and five text views for pay and fee amounts. Callers inflate through either overload or
 * call bind on an inflated root. bind resolves all eleven children in field order and builds the
 * binding only when every one is found, throwing on the first one missing. Fields are final and
 * public, so screen code reads the views straight from the binding after bind.
 */
package com.mivetix.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivetix.wallet.screens.send.SendMessageInput;
import com.xgo.wallet.R;

/** View binding of layout send_offchain_fragment. */
public final class SendOffchainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * offchain and blockchain are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View offchain;

  @NonNull
  public final View blockchain;

  /**
   * SendMessageInput is a custom view class from the send screen package. A view with this
   * identifier but another class would fail with ClassCastException at the lookup's assignment,
   * not with the missing-view exception.
   */
  @NonNull
  public final SendMessageInput sendMessageInput;

  @NonNull
  public final Button send;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final TextView payFiatAmount;

  @NonNull
  public final TextView feeInternal;

  @NonNull
  public final TextView feeAmount;

  @NonNull
  public final TextView feeFiatAmount;

  private SendOffchainFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull View offchain, @NonNull View blockchain, @NonNull SendMessageInput sendMessageInput, @NonNull Button send, @NonNull ProgressBar sendProgress, @NonNull TextView payAmount, @NonNull TextView payFiatAmount, @NonNull TextView feeInternal, @NonNull TextView feeAmount, @NonNull TextView feeFiatAmount) {
    this.rootView = rootView;
    this.description = description;
    this.offchain = offchain;
    this.blockchain = blockchain;
    this.sendMessageInput = sendMessageInput;
    this.send = send;
    this.sendProgress = sendProgress;
    this.payAmount = payAmount;
    this.payFiatAmount = payFiatAmount;
    this.feeInternal = feeInternal;
    this.feeAmount = feeAmount;
    this.feeFiatAmount = feeFiatAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendOffchainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendOffchainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root joins the parent only through the
    // addView call below.
    View root = inflater.inflate(R.layout.send_offchain_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendOffchainFragmentBinding bind(@NonNull View rootView) {
    int id;
    // If the first nine lookups succeed and feeAmount is absent, id is R.id.feeAmount at the
    // break, feeFiatAmount is never searched, and the message names feeAmount.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.offchain;
      View offchain = ViewBindings.findChildViewById(rootView, id);
      if (offchain == null) {
        break missingId;
      }

      id = R.id.blockchain;
      View blockchain = ViewBindings.findChildViewById(rootView, id);
      if (blockchain == null) {
        break missingId;
      }

      id = R.id.sendMessageInput;
      SendMessageInput sendMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageInput == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sendProgress;
      ProgressBar sendProgress = ViewBindings.findChildViewById(rootView, id);
      if (sendProgress == null) {
        break missingId;
      }

      id = R.id.payAmount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.payFiatAmount;
      TextView payFiatAmount = ViewBindings.findChildViewById(rootView, id);
      if (payFiatAmount == null) {
        break missingId;
      }

      id = R.id.feeInternal;
      TextView feeInternal = ViewBindings.findChildViewById(rootView, id);
      if (feeInternal == null) {
        break missingId;
      }

      id = R.id.feeAmount;
      TextView feeAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeAmount == null) {
        break missingId;
      }

      id = R.id.feeFiatAmount;
      TextView feeFiatAmount = ViewBindings.findChildViewById(rootView, id);
      if (feeFiatAmount == null) {
        break missingId;
      }

      // Seven of these arguments are TextViews, and offchain and blockchain are both plain Views,
      // so a reordered argument would compile and bind the wrong view to a field.
      return new SendOffchainFragmentBinding((LinearLayout) rootView, description, offchain, blockchain, sendMessageInput, send, sendProgress, payAmount, payFiatAmount, feeInternal, feeAmount, feeFiatAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
