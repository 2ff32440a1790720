/*
 * Binds the referral_fragment layout to eighteen typed fields: a ConstraintLayout with a back
 * image, three buttons, text views, several LinearLayout containers and a progress bar. inflate
 * builds the tree from that layout and passes its root to bind. bind resolves every child by ID
 * one after another and stops at the first missing one with a NullPointerException carrying that
 * ID's resource name. The constructor is private, so bind is the only way to obtain an instance
 * and every field then holds a view found under the same root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.xgo.wallet.R;

public final class ReferralViewBinding implements ViewBinding {
  /**
   * Not a public field; callers reach it through getRoot, which returns the same ConstraintLayout
   * that bind cast from the inflated view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton shareQr;

  @NonNull
  public final MaterialButton share;

  @NonNull
  public final MaterialButton createLinkButton;

  @NonNull
  public final TextView howItWorksStep2;

  @NonNull
  public final TextView referralSubtitle;

  @NonNull
  public final LinearLayout personalLinkValue;

  @NonNull
  public final LinearLayout personalCodeValue;

  @NonNull
  public final LinearLayout rewardGroup;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout actionView;

  @NonNull
  public final LinearLayout placeholderView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout emptyState;

  /**
   * Takes the root plus eighteen child views in the same order bind passes them; adding a view
   * means extending this list, the fields and bind together.
   */
  private ReferralViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull MaterialButton shareQr, @NonNull MaterialButton share, @NonNull MaterialButton createLinkButton, @NonNull TextView howItWorksStep2, @NonNull TextView referralSubtitle, @NonNull LinearLayout personalLinkValue, @NonNull LinearLayout personalCodeValue, @NonNull LinearLayout rewardGroup, @NonNull TextView rewardText, @NonNull TextView linkText, @NonNull TextView codeText, @NonNull LinearLayout contentView, @NonNull LinearLayout actionView, @NonNull LinearLayout placeholderView, @NonNull ProgressBar progressBar, @NonNull LinearLayout content, @NonNull LinearLayout emptyState) {
    this.rootView = rootView;
    this.back = back;
    this.shareQr = shareQr;
    this.share = share;
    this.createLinkButton = createLinkButton;
    this.howItWorksStep2 = howItWorksStep2;
    this.referralSubtitle = referralSubtitle;
    this.personalLinkValue = personalLinkValue;
    this.personalCodeValue = personalCodeValue;
    this.rewardGroup = rewardGroup;
    this.rewardText = rewardText;
    this.linkText = linkText;
    this.codeText = codeText;
    this.contentView = contentView;
    this.actionView = actionView;
    this.placeholderView = placeholderView;
    this.progressBar = progressBar;
    this.content = content;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the returned root goes.
   */
  @NonNull
  public static ReferralViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is referral_fragment, not one named after this class, so that XML file
    // decides which IDs bind must find.
    View root = inflater.inflate(R.layout.referral_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralViewBinding bind(@NonNull View rootView) {
    int id;
    // The block runs eighteen lookups; id is reassigned before each, so when a break exits the
    // block, id is the ID that failed and the message below names it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.shareQr;
      MaterialButton shareQr = ViewBindings.findChildViewById(rootView, id);
      if (shareQr == null) {
        break missingId;
      }

      // share and shareQr are separate IDs and both must exist; a layout with only one of them
      // fails here or at the previous lookup.
      id = R.id.share;
      MaterialButton share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.createLinkButton;
      MaterialButton createLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (createLinkButton == null) {
        break missingId;
      }

      id = R.id.howItWorksStep2;
      TextView howItWorksStep2 = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksStep2 == null) {
        break missingId;
      }

      id = R.id.referralSubtitle;
      TextView referralSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (referralSubtitle == null) {
        break missingId;
      }

      id = R.id.personalLinkValue;
      LinearLayout personalLinkValue = ViewBindings.findChildViewById(rootView, id);
      if (personalLinkValue == null) {
        break missingId;
      }

      id = R.id.personalCodeValue;
      LinearLayout personalCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (personalCodeValue == null) {
        break missingId;
      }

      id = R.id.rewardGroup;
      LinearLayout rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.codeText;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.actionView;
      LinearLayout actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      LinearLayout placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ReferralViewBinding((ConstraintLayout) rootView, back, shareQr, share, createLinkButton, howItWorksStep2, referralSubtitle, personalLinkValue, personalCodeValue, rewardGroup, rewardText, linkText, codeText, contentView, actionView, placeholderView, progressBar, content, emptyState);
    }
    // The name comes from the root's resources, so the message reads as package:id/entry, for
    // example ending in emptyState when every earlier view exists and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
