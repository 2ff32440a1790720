/*
 * Serves two layouts through one type. bind() looks up the error-state children under a
 * ConstraintLayout root and builds variant 1, while the second constructor takes views already
 * found, including a BlurView, as variant 0. Fields are typed as View so both forms fit.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mivetix.wallet.utils.views.BlurView;
import com.xgo.wallet.R;

// Holds the views of two layouts: variant 1 is the error state, variant 0 a layout with a blur view.
public final class ErrorStateBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Set only by the constructors, 1 for the ConstraintLayout form and 0 for the BlurView form;
   * getRoot() switches on it.
   */
  public final int variant;

  @NonNull
  public final View rootView;

  @NonNull
  public final View errorIcon;

  @NonNull
  public final View errorState;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final View tryAgain;

  public ErrorStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView errorIcon,
      @NonNull ConstraintLayout errorState, @NonNull TextView errorMessage,
      @NonNull Button tryAgain) {
    variant = 1;
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorState = errorState;
    this.errorMessage = errorMessage;
    this.tryAgain = tryAgain;
  }

  /**
   * Parameter order differs from the other constructor: errorState comes first and errorIcon last.
   */
  public ErrorStateBinding(@NonNull View rootView, @NonNull AppCompatTextView errorState,
      @NonNull AppCompatTextView errorMessage, @NonNull BlurView tryAgain,
      @NonNull View errorIcon) {
    variant = 0;
    this.rootView = rootView;
    this.errorState = errorState;
    this.errorMessage = errorMessage;
    this.tryAgain = tryAgain;
    this.errorIcon = errorIcon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        // Only the variant-1 constructor leads here, and it takes a ConstraintLayout root, so this
        // cast holds.
        return (ConstraintLayout) rootView;
    }
  }

  @NonNull
  public static ErrorStateBinding bind(@NonNull View rootView) {
    // id holds the ID just tried, so when a break leaves the block it names the missing view in
    // the exception.
    int id;
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      // The root itself serves as errorState, so rootView must be a ConstraintLayout or this cast
      // throws ClassCastException.
      ConstraintLayout errorState = (ConstraintLayout) rootView;

      id = R.id.error_message;
      TextView errorMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The guideline must exist for binding to succeed, but it is kept in no field.
      id = R.id.guideline;
      Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new ErrorStateBinding((ConstraintLayout) rootView, errorIcon, errorState, errorMessage,
          tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
