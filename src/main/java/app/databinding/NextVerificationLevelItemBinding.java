/*
 * Binds the card layout next_verification_level_item to typed references for one button, one
 * progress bar and five text views, so callers use fields instead of ID lookups. inflate builds
 * the view tree and passes its root to bind. bind looks up each child by ID in a fixed order and
 * constructs the binding only when all seven are found. Every field is final and set once in the
 * constructor, so a binding stays tied to the one tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.xgo.wallet.R;

public final class NextVerificationLevelItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to MaterialCardView, so the
   * layout's top element must be of that type or the cast throws.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ProgressBar buttonProgress;

  @NonNull
  public final TextView cardLimit;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView wireTransferLimit;

  @NonNull
  public final TextView withdrawalLimit;

  public NextVerificationLevelItemBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button, @NonNull ProgressBar buttonProgress, @NonNull TextView cardLimit, @NonNull TextView description, @NonNull TextView name, @NonNull TextView wireTransferLimit, @NonNull TextView withdrawalLimit) {
    this.rootView = rootView;
    this.button = button;
    this.buttonProgress = buttonProgress;
    this.cardLimit = cardLimit;
    this.description = description;
    this.name = name;
    this.wireTransferLimit = wireTransferLimit;
    this.withdrawalLimit = withdrawalLimit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than the
   * parent, which is what bind expects; the parent only supplies layout params. With
   * attachToParent true, parent must be non-null because it is then dereferenced.
   */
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
    // id is assigned before each lookup, so a break leaves it holding the first ID not found; for
    // example, with button and buttonProgress present but cardLimit absent, control reaches the
    // throw with id equal to R.id.cardLimit.
    missingId: {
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
      id = R.id.cardLimit;
      TextView cardLimit = ViewBindings.findChildViewById(rootView, id);
      if (cardLimit == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      id = R.id.wireTransferLimit;
      TextView wireTransferLimit = ViewBindings.findChildViewById(rootView, id);
      if (wireTransferLimit == null) {
        break missingId;
      }
      id = R.id.withdrawalLimit;
      TextView withdrawalLimit = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalLimit == null) {
        break missingId;
      }
      return new NextVerificationLevelItemBinding((MaterialCardView) rootView, button, buttonProgress, cardLimit, description, name, wireTransferLimit, withdrawalLimit);
    }
    // getResourceName turns the numeric ID into a package:type/entry name so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
