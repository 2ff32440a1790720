package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class NextVerificationLevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView withdrawalLimitTitle;

  @NonNull
  public final TextView withdrawalLimit;

  @NonNull
  public final TextView cardLimitTitle;

  @NonNull
  public final TextView cardLimit;

  @NonNull
  public final TextView wireTransferLimitTitle;

  @NonNull
  public final TextView wireTransferLimit;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar buttonProgress;

  private NextVerificationLevelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull TextView description, @NonNull TextView withdrawalLimitTitle, @NonNull TextView withdrawalLimit, @NonNull TextView cardLimitTitle, @NonNull TextView cardLimit, @NonNull TextView wireTransferLimitTitle, @NonNull TextView wireTransferLimit, @NonNull MaterialButton button, @NonNull ProgressBar buttonProgress) {
    this.rootView = rootView;
    this.name = name;
    this.description = description;
    this.withdrawalLimitTitle = withdrawalLimitTitle;
    this.withdrawalLimit = withdrawalLimit;
    this.cardLimitTitle = cardLimitTitle;
    this.cardLimit = cardLimit;
    this.wireTransferLimitTitle = wireTransferLimitTitle;
    this.wireTransferLimit = wireTransferLimit;
    this.button = button;
    this.buttonProgress = buttonProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NextVerificationLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NextVerificationLevelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.next_verification_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NextVerificationLevelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.withdrawalLimitTitle;
      TextView withdrawalLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLimitTitle == null) {
        break missingId;
      }

      id = R.id.withdrawalLimit;
      TextView withdrawalLimit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLimit == null) {
        break missingId;
      }

      id = R.id.cardLimitTitle;
      TextView cardLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardLimitTitle == null) {
        break missingId;
      }

      id = R.id.cardLimit;
      TextView cardLimit = ViewBindings.findChildViewById(rootView, id);
      if (cardLimit == null) {
        break missingId;
      }

      id = R.id.wireTransferLimitTitle;
      TextView wireTransferLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (wireTransferLimitTitle == null) {
        break missingId;
      }

      id = R.id.wireTransferLimit;
      TextView wireTransferLimit = ViewBindings.findChildViewById(rootView, id);
      if (wireTransferLimit == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonProgress;
      ProgressBar buttonProgress = ViewBindings.findChildViewById(rootView, id);
      if (buttonProgress == null) {
        break missingId;
      }

      return new NextVerificationLevelItemBinding((LinearLayout) rootView, name, description, withdrawalLimitTitle, withdrawalLimit, cardLimitTitle, cardLimit, wireTransferLimitTitle, wireTransferLimit, button, buttonProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
