/*
 * Binds the setup_wallet_id_fragment layout: a description, a wallet id text field with its input
 * layout, a save button with a progress bar, and a clear button, under a ConstraintLayout root.
 * The constructor is private, so instances come only from bind. bind is reached either directly or
 * through the inflate overloads, which first create the tree from the layout. bind looks up the
 * six children in a fixed order and stops at the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xgo.wallet.R;

public final class SetupWalletIdFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextInputLayout walletIdField;

  @NonNull
  public final TextInputEditText walletId;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final ProgressBar saveProgress;

  @NonNull
  public final android.widget.ImageView clearButton;

  /**
   * Private, so within this class every instance passes the null checks in bind first.
   */
  private SetupWalletIdFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull TextInputLayout walletIdField, @NonNull TextInputEditText walletId, @NonNull MaterialButton save, @NonNull ProgressBar saveProgress, @NonNull android.widget.ImageView clearButton) {
    this.rootView = rootView;
    this.description = description;
    this.walletIdField = walletIdField;
    this.walletId = walletId;
    this.save = save;
    this.saveProgress = saveProgress;
    this.clearButton = clearButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupWalletIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupWalletIdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setup_wallet_id_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupWalletIdFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.walletIdField;
      TextInputLayout walletIdField = ViewBindings.findChildViewById(rootView, id);
      if (walletIdField == null) {
        break missingId;
      }

      id = R.id.walletId;
      TextInputEditText walletId = ViewBindings.findChildViewById(rootView, id);
      if (walletId == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.saveProgress;
      ProgressBar saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.clearButton;
      android.widget.ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. A tree with another root
      // type fails here with ClassCastException, even when all six children were found.
      return new SetupWalletIdFragmentBinding((ConstraintLayout) rootView, description, walletIdField, walletId, save, saveProgress, clearButton);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, a
    // layout without the clearButton child reports that id's name after the five earlier lookups
    // succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
