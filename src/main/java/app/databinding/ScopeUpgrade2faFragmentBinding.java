/*
 * Binds the scope_upgrade_2fa_fragment layout to typed fields: a ConstraintLayout with a
 * TabLayout, a form container, two input field pairs, a help text, a confirm button, two progress
 * bars and another text. inflate creates the tree and passes its root to bind, which resolves
 * eleven children by ID in declaration order. If any is absent, bind throws at once naming that
 * ID; otherwise the private constructor stores them all, so a binding only exists with every view
 * present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xgo.wallet.R;

public final class ScopeUpgrade2faFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout textInput2FA;

  /**
   * Found by its own ID rather than through textInput2FA, so the edit field and its
   * TextInputLayout are separate lookups and both must be in the layout.
   */
  @NonNull
  public final TextInputEditText edit2FA;

  @NonNull
  public final TextInputLayout textInputBackupCode;

  @NonNull
  public final TextInputEditText editBackupCode;

  @NonNull
  public final TextView help;

  @NonNull
  public final MaterialButton confirm;

  /**
   * confirmProgress and progress are two ProgressBars with distinct IDs; bind checks each one, so
   * neither can be dropped from the layout without bind throwing.
   */
  @NonNull
  public final ProgressBar confirmProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView safe;

  private ScopeUpgrade2faFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout, @NonNull LinearLayout form, @NonNull TextInputLayout textInput2FA, @NonNull TextInputEditText edit2FA, @NonNull TextInputLayout textInputBackupCode, @NonNull TextInputEditText editBackupCode, @NonNull TextView help, @NonNull MaterialButton confirm, @NonNull ProgressBar confirmProgress, @NonNull ProgressBar progress, @NonNull TextView safe) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.form = form;
    this.textInput2FA = textInput2FA;
    this.edit2FA = edit2FA;
    this.textInputBackupCode = textInputBackupCode;
    this.editBackupCode = editBackupCode;
    this.help = help;
    this.confirm = confirm;
    this.confirmProgress = confirmProgress;
    this.progress = progress;
    this.safe = safe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent, so the root is returned detached.
   */
  @NonNull
  public static ScopeUpgrade2faFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScopeUpgrade2faFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; attachment, if
    // requested, happens through parent.addView just after.
    View root = inflater.inflate(R.layout.scope_upgrade_2fa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScopeUpgrade2faFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this labelled block on null, skipping the constructor; id keeps the
    // last ID assigned, e.g. R.id.edit2FA if the four views before it exist and it does not.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.form;
      LinearLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.textInput2FA;
      TextInputLayout textInput2FA = ViewBindings.findChildViewById(rootView, id);
      if (textInput2FA == null) {
        break missingId;
      }

      id = R.id.edit2FA;
      TextInputEditText edit2FA = ViewBindings.findChildViewById(rootView, id);
      if (edit2FA == null) {
        break missingId;
      }

      id = R.id.textInputBackupCode;
      TextInputLayout textInputBackupCode = ViewBindings.findChildViewById(rootView, id);
      if (textInputBackupCode == null) {
        break missingId;
      }

      id = R.id.editBackupCode;
      TextInputEditText editBackupCode = ViewBindings.findChildViewById(rootView, id);
      if (editBackupCode == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirmProgress;
      ProgressBar confirmProgress = ViewBindings.findChildViewById(rootView, id);
      if (confirmProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.safe;
      TextView safe = ViewBindings.findChildViewById(rootView, id);
      if (safe == null) {
        break missingId;
      }

      // The constructor receives the children in the same order they were looked up; the root cast
      // assumes a ConstraintLayout at the top of the layout.
      return new ScopeUpgrade2faFragmentBinding((ConstraintLayout) rootView, tabLayout, form, textInput2FA, edit2FA, textInputBackupCode, editBackupCode, help, confirm, confirmProgress, progress, safe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
