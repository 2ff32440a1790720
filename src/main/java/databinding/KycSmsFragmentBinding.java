/*
 * Binds the SMS code screen under a CoordinatorLayout root. Its views are a back icon, a form
 * container, a hint, a step-progress view, the code input field, and a next button with its own
 * progress bar. inflate always ends in bind, which checks that all seven views exist before it
 * builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding for layout kyc_sms_fragment. */
public final class KycSmsFragmentBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout form;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView hint;

  @NonNull
  public final com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton next;

  @NonNull
  public final android.widget.ProgressBar nextProgress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText smsCode;

  public KycSmsFragmentBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView back, @NonNull androidx.constraintlayout.widget.ConstraintLayout form, @NonNull androidx.appcompat.widget.AppCompatTextView hint, @NonNull com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress, @NonNull androidx.appcompat.widget.AppCompatButton next, @NonNull android.widget.ProgressBar nextProgress, @NonNull com.google.android.material.textfield.TextInputEditText smsCode) {
    this.rootView = rootView;
    this.back = back;
    this.form = form;
    this.hint = hint;
    this.kycProgress = kycProgress;
    this.next = next;
    this.nextProgress = nextProgress;
    this.smsCode = smsCode;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycSmsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycSmsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kyc_sms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycSmsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: back, form, hint, kycProgress, next, nextProgress, smsCode, and
    // the first null ends the block, so later views are never searched. For example, with next
    // missing, the first four lookups succeed, id is set to R.id.next, and the exception names
    // next even if smsCode is also gone.
    missingId: {
      id = R.id.back;
      androidx.appcompat.widget.AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.form;
      androidx.constraintlayout.widget.ConstraintLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      id = R.id.hint;
      androidx.appcompat.widget.AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // findChildViewById returns its result through a generic type, so a view of another class
      // under this id fails with ClassCastException when it is assigned to this ProgressStepsView
      // local.
      id = R.id.kycProgress;
      com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress = ViewBindings.findChildViewById(rootView, id);
      if (kycProgress == null) {
        break missingId;
      }

      id = R.id.next;
      androidx.appcompat.widget.AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.nextProgress;
      android.widget.ProgressBar nextProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }

      id = R.id.smsCode;
      com.google.android.material.textfield.TextInputEditText smsCode = ViewBindings.findChildViewById(rootView, id);
      if (smsCode == null) {
        break missingId;
      }

      // The root itself is not searched by id, only cast, so the layout's outer element must be a
      // CoordinatorLayout.
      return new KycSmsFragmentBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, back, form, hint, kycProgress, next, nextProgress, smsCode);
    }
    // getResourceName turns the numeric id back into its resource name for the message. This is
    // the only exit besides the return above, and it throws NullPointerException rather than
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
