/*
 * Binds staking_section: a FrameLayout root containing a card, a description, an enable button and
 * four numbered rows, each a LinearLayout container with its own TextView. bind collects the
 * eleven children by id in alphabetical order of name rather than by row number, and returns a
 * binding only if all of them are found. inflate builds the tree from the layout first and then
 * delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.xgo.wallet.R;

public final class StakingSectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView description;

  @NonNull
  public final MaterialButton enableButton;

  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final LinearLayout fourthContainer;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout thirdContainer;

  @NonNull
  public final TextView thirdText;

  /**
   * Arguments follow the same alphabetical order as bind, not first to fourth, so the fourth pair
   * sits between the first and second pairs. Every row pair has the same two types, so passing one
   * row's views in another row's place compiles without error.
   */
  public StakingSectionBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull TextView description, @NonNull MaterialButton enableButton, @NonNull LinearLayout firstContainer, @NonNull TextView firstText, @NonNull LinearLayout fourthContainer, @NonNull TextView fourthText, @NonNull LinearLayout secondContainer, @NonNull TextView secondText, @NonNull LinearLayout thirdContainer, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.card = card;
    this.description = description;
    this.enableButton = enableButton;
    this.firstContainer = firstContainer;
    this.firstText = firstText;
    this.fourthContainer = fourthContainer;
    this.fourthText = fourthText;
    this.secondContainer = secondContainer;
    this.secondText = secondText;
    this.thirdContainer = thirdContainer;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StakingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StakingSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The view is added in a separate
    // step, so bind receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.staking_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StakingSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.enableButton;
      MaterialButton enableButton = ViewBindings.findChildViewById(rootView, id);
      if (enableButton == null) {
        break missingId;
      }

      id = R.id.firstContainer;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order, so if both the fourth and second rows are missing,
      // the error names fourthContainer.
      id = R.id.fourthContainer;
      LinearLayout fourthContainer = ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.secondContainer;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdContainer;
      LinearLayout thirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; another root type throws
      // ClassCastException after all lookups have passed.
      return new StakingSectionBinding((FrameLayout) rootView, card, description, enableButton, firstContainer, firstText, fourthContainer, fourthText, secondContainer, secondText, thirdContainer, thirdText);
    }
    // The message uses the resource name of the id that stopped the block, looked up through the
    // Resources of the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
