/*
 * Binds the kyc_document_fragment layout: a LinearLayout root with a back icon, a step progress
 * view, a radio group, a list, and a next button paired with a progress bar. Instances come only
 * from bind, because the constructor is private; both inflate overloads inflate the layout and
 * pass its root to bind. bind fetches six child views by ID and throws a NullPointerException
 * naming the first one that is missing.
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

/** View binding for layout kyc_document_fragment. */
public final class KycDocumentFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView back;

  @NonNull
  public final com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress;

  @NonNull
  public final android.widget.RadioGroup documentGroup;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton next;

  @NonNull
  public final android.widget.ProgressBar nextProgress;

  /** The hub's name (LiveDataDispatcher) for {@link #next}. */
  public androidx.appcompat.widget.AppCompatButton getNextButton() {
    // Returns the same button object as the next field, so listeners set through either name act
    // on one view.
    return next;
  }

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private KycDocumentFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView back, @NonNull com.mivetix.wallet.screens.kyc.ProgressStepsView kycProgress, @NonNull android.widget.RadioGroup documentGroup, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull androidx.appcompat.widget.AppCompatButton next, @NonNull android.widget.ProgressBar nextProgress) {
    this.rootView = rootView;
    this.back = back;
    this.kycProgress = kycProgress;
    this.documentGroup = documentGroup;
    this.recyclerView = recyclerView;
    this.next = next;
    this.nextProgress = nextProgress;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only lends layout parameters; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.kyc_document_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycDocumentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it holding the ID
    // that was not found. If documentGroup is absent, id is R.id.documentGroup and the later
    // lookups are skipped.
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

      id = R.id.documentGroup;
      android.widget.RadioGroup documentGroup = ViewBindings.findChildViewById(rootView, id);
      if (documentGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new KycDocumentFragmentBinding((android.widget.LinearLayout) rootView, back, kycProgress, documentGroup, recyclerView, next, nextProgress);
    }
    // getResourceName yields the package:id/name form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
