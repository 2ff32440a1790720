/*
 * Binds three views of a message input: the editable field, a counter text and the TextInputLayout
 * around the field. There is no inflate method, so bind on an existing view is the only way to
 * create an instance. Unlike the other bindings in this package, the root is stored as a plain
 * View without a cast, so a container of any type is accepted.
 */
package com.mivetix.wallet.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xgo.wallet.R;

/** Binding of send_message_input, a merge layout: its root is the view it was merged into. */
public final class SendMessageInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextView messageCounter;

  @NonNull
  public final TextInputLayout messageTextInput;

  /** The message field (SendFragment calls it editText). */
  public TextInputEditText getEditText() {
    // This returns the same object as the message field, so text or listeners set through either
    // refer to one view.
    return message;
  }

  private SendMessageInputBinding(@NonNull View rootView, @NonNull TextInputEditText message,
      @NonNull TextView messageCounter, @NonNull TextInputLayout messageTextInput) {
    this.rootView = rootView;
    this.message = message;
    this.messageCounter = messageCounter;
    this.messageTextInput = messageTextInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SendMessageInputBinding bind(@NonNull View rootView) {
    int id;
    // The search order is message, messageCounter, then messageTextInput. The first one absent
    // stops the search, and its resource name goes into the exception message.
    missingId: {
      id = R.id.message;
      TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }
      id = R.id.messageCounter;
      TextView messageCounter = ViewBindings.findChildViewById(rootView, id);
      if (messageCounter == null) {
        break missingId;
      }
      id = R.id.messageTextInput;
      TextInputLayout messageTextInput = ViewBindings.findChildViewById(rootView, id);
      if (messageTextInput == null) {
        break missingId;
      }
      // No cast is applied to rootView, so the only requirement on the host view is that the three
      // identifiers exist below it.
      return new SendMessageInputBinding(rootView, message, messageCounter, messageTextInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
