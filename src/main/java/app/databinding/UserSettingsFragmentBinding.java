/*
 * Binds user_settings_fragment under a ConstraintLayout root: an avatar, a wallet id group and a
 * client number group each with a value and a subtitle, and email and phone fields. Only bind
 * creates instances, called either directly or after inflate builds the tree; it finds nine
 * children in order and throws naming the first missing one. The root is exposed through getRoot,
 * the contentLayout field and getContentLayout, and the avatar is also returned by getImageView.
 * Callers using either name reach the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

public final class UserSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout walletIdGroup;

  @NonNull
  public final TextView walletId;

  @NonNull
  public final TextView walletIdSubtitle;

  @NonNull
  public final LinearLayout clientNumberGroup;

  @NonNull
  public final TextView clientNumber;

  @NonNull
  public final TextView clientNumberSubtitle;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText phoneEditText;

  /** The root layout, where messages about the content are shown. */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * contentLayout is not a parameter; it is set from rootView here, so the two fields always hold
   * the same object.
   */
  private UserSettingsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull LinearLayout walletIdGroup, @NonNull TextView walletId, @NonNull TextView walletIdSubtitle, @NonNull LinearLayout clientNumberGroup, @NonNull TextView clientNumber, @NonNull TextView clientNumberSubtitle, @NonNull EditText emailEditText, @NonNull EditText phoneEditText) {
    this.rootView = rootView;
    this.contentLayout = rootView;
    this.avatar = avatar;
    this.walletIdGroup = walletIdGroup;
    this.walletId = walletId;
    this.walletIdSubtitle = walletIdSubtitle;
    this.clientNumberGroup = clientNumberGroup;
    this.clientNumber = clientNumber;
    this.clientNumberSubtitle = clientNumberSubtitle;
    this.emailEditText = emailEditText;
    this.phoneEditText = phoneEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent can provide layout params. With attachToParent true the
    // view is then added, and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.user_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.walletIdGroup;
      LinearLayout walletIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (walletIdGroup == null) {
        break missingId;
      }

      id = R.id.walletId;
      TextView walletId = ViewBindings.findChildViewById(rootView, id);
      if (walletId == null) {
        break missingId;
      }

      id = R.id.walletIdSubtitle;
      TextView walletIdSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (walletIdSubtitle == null) {
        break missingId;
      }

      id = R.id.clientNumberGroup;
      LinearLayout clientNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (clientNumberGroup == null) {
        break missingId;
      }

      id = R.id.clientNumber;
      TextView clientNumber = ViewBindings.findChildViewById(rootView, id);
      if (clientNumber == null) {
        break missingId;
      }

      id = R.id.clientNumberSubtitle;
      TextView clientNumberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (clientNumberSubtitle == null) {
        break missingId;
      }

      // The two editable fields come last in the lookup order, so a layout missing one of them is
      // reported only after all seven display views were found.
      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // The cast must succeed because contentLayout and getContentLayout are typed
      // ConstraintLayout. A layout with a different root type fails here with ClassCastException.
      return new UserSettingsFragmentBinding((ConstraintLayout) rootView, avatar, walletIdGroup, walletId, walletIdSubtitle, clientNumberGroup, clientNumber, clientNumberSubtitle, emailEditText, phoneEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The avatar, by the name SwitchingObserver (kind 10) reads. */
  @NonNull
  public ImageView getImageView() {
    // Returns the same ImageView as the avatar field, so changes made through either reach one
    // view.
    return avatar;
  }

  /** The screen's root layout, where ClickRouter (kind 13) shows the copied snackbar. */
  @NonNull
  public ConstraintLayout getContentLayout() {
    // Returns rootView rather than contentLayout; the constructor gave both the same reference.
    return rootView;
  }
}
