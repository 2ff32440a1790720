/*
 * Binds the kyc_proof_of_address_fragment layout, whose CoordinatorLayout root holds a back icon,
 * a step progress view and a next button. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks the three views up by ID and either builds the binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.xgo.wallet.R;

/** View binding for layout kyc_proof_of_address_fragment. */
public final class KycProofOfAddressFragmentBinding implements ViewBinding {
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton next;

  /**
   * Public, unlike the document screen's binding, so a caller can assemble an instance without the
   * checks in bind.
   */
  public KycProofOfAddressFragmentBinding(@NonNull androidx.coordinatorlayout.widget.CoordinatorLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView back, @NonNull com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress, @NonNull androidx.appcompat.widget.AppCompatButton next) {
    this.rootView = rootView;
    this.back = back;
    this.kycProgress = kycProgress;
    this.next = next;
  }

  @Override
  @NonNull
  public androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycProofOfAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycProofOfAddressFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.kyc_proof_of_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycProofOfAddressFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if kycProgress is missing, the break leaves id as
    // R.id.kycProgress and next is never looked up.
    missingId: {
      id = R.id.back;
      androidx.appcompat.widget.AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      return new KycProofOfAddressFragmentBinding((androidx.coordinatorlayout.widget.CoordinatorLayout) rootView, back, kycProgress, next);
    }
    // getResourceName gives the package:id/name form of whichever ID was being looked up when the
    // block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
