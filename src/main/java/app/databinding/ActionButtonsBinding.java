/*
 * Resolves and holds the views of an action row with buy, receive, send and swap entries, each
 * made of a container, an icon and a text. bind looks up the twelve children by id and passes them
 * to the constructor, which copies them into final fields. A missing child stops the lookup and
 * raises an exception naming that id, so every field of a binding returned by bind is set.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.mivetix.wallet.utils.views.ProgressButton;
import com.xgo.wallet.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the buy, receive, send and swap rows, each stored as a button, an icon and a text; getRoot()
 * returns rootView.
 */
public final class ActionButtonsBinding implements ViewBinding {
  // Layout variant; always 1 for this binding.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View buyButton;

  @NonNull
  public final TextView buyIcon;

  @NonNull
  public final TextView buyText;

  @NonNull
  public final View receiveButton;

  @NonNull
  public final TextView receiveIcon;

  @NonNull
  public final TextView receiveText;

  @NonNull
  public final View sendButton;

  @NonNull
  public final View sendIcon;

  @NonNull
  public final View sendText;

  @NonNull
  public final View swapButton;

  @NonNull
  public final MaterialButton swapIcon;

  @NonNull
  public final View swapText;

  /**
   * Arguments arrive in row order (buy, receive, send, swap), each as container, icon, text, and
   * must keep that order because neighbouring parameters share types.
   */
  public ActionButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buyButton, @NonNull ProgressButton buyIcon, @NonNull TextView buyText,
      @NonNull LinearLayout receiveButton, @NonNull ProgressButton receiveIcon,
      @NonNull TextView receiveText, @NonNull LinearLayout sendButton,
      @NonNull ProgressButton sendIcon, @NonNull TextView sendText,
      @NonNull LinearLayout swapButton, @NonNull ProgressButton swapIcon,
      @NonNull TextView swapText) {
    variant = 1;
    this.rootView = rootView;
    this.buyButton = buyButton;
    this.buyIcon = buyIcon;
    this.buyText = buyText;
    this.receiveButton = receiveButton;
    this.receiveIcon = receiveIcon;
    this.receiveText = receiveText;
    this.sendButton = sendButton;
    this.sendIcon = sendIcon;
    this.sendText = sendText;
    this.swapButton = swapButton;
    this.swapIcon = swapIcon;
    this.swapText = swapText;
  }

  /**
   * Returns the ConstraintLayout given at construction, typed as View for the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is set before each search, so after a break it
    // names the first view that was not found.
    int id;
    // Labeled block: any null lookup breaks out to the error path below, and success returns from
    // inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.buyButton;
      // findChildViewById searches under rootView for this id; the cast throws ClassCastException
      // if a view with the id exists but has another type.
      LinearLayout buyButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyIcon;
      ProgressButton buyIcon = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (buyIcon == null) {
        break missingId;
      }

      id = R.id.buyText;
      TextView buyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyText == null) {
        break missingId;
      }

      id = R.id.receiveButton;
      LinearLayout receiveButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiveButton == null) {
        break missingId;
      }

      id = R.id.receiveIcon;
      ProgressButton receiveIcon = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (receiveIcon == null) {
        break missingId;
      }

      id = R.id.receiveText;
      TextView receiveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      LinearLayout sendButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.sendIcon;
      ProgressButton sendIcon = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.sendText;
      TextView sendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.swapButton;
      LinearLayout swapButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapButton == null) {
        break missingId;
      }

      id = R.id.swapIcon;
      ProgressButton swapIcon = (ProgressButton) ViewBindings.findChildViewById(rootView, id);
      if (swapIcon == null) {
        break missingId;
      }

      id = R.id.swapText;
      TextView swapText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swapText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast throws ClassCastException if
      // bind is given a root that is not a ConstraintLayout.
      return new ActionButtonsBinding((ConstraintLayout) rootView, buyButton, buyIcon, buyText,
          receiveButton, receiveIcon, receiveText, sendButton, sendIcon, sendText, swapButton,
          swapIcon, swapText);
    }
    // Example: if buyButton and buyIcon are found but buyText is not, id still holds R.id.buyText,
    // and getResourceName turns it into a name of the form package:id/buyText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never get a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
