/*
 * Binds the kyc_personal_info_fragment layout: a CoordinatorLayout root with a back icon, a
 * country picker, a step progress view, a form, and edit texts with their TextInputLayouts for
 * first name, last name, date of birth and tax ID, plus a next button with a progress bar. It
 * extends PersonalInfoBinding rather than implementing ViewBinding directly, and hands the
 * date-of-birth field and its layout to that superclass. Both inflate overloads end in bind, which
 * looks up fourteen child views by ID in constructor order and throws a NullPointerException
 * naming the first missing one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mivetix.wallet.screens.kyc.ProgressStepsView;
import com.mivetix.wallet.utils.views.CountrySelectView;
import com.xgo.wallet.R;

/** View binding for layout kyc_personal_info_fragment, written like Android's generated bindings. */
public final class KycPersonalInfoFragmentBinding extends databinding.PersonalInfoBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final CountrySelectView countrySelectView;

  @NonNull
  public final TextInputEditText dateOfBirth;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameTextInput;

  @NonNull
  public final ConstraintLayout form;

  @NonNull
  public final ProgressStepsView kycProgress;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameTextInput;

  @NonNull
  public final AppCompatButton next;

  @NonNull
  public final ProgressBar nextProgress;

  /**
   * Declared after nextProgress, but the constructor takes it right after dateOfBirth, and bind
   * looks it up in that same position.
   */
  @NonNull
  public final TextInputLayout dateOfBirthTextInput;

  @NonNull
  public final TextInputEditText taxId;

  @NonNull
  public final TextInputLayout taxIdTextInput;

  /**
   * The parameters alternate edit texts and their TextInputLayouts. A swap between same-typed
   * arguments, such as firstName and lastName, would compile and silently bind the wrong view, so
   * keep this order, bind's lookup order and the call at the end of bind in step.
   */
  public KycPersonalInfoFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView back, @NonNull CountrySelectView countrySelectView,
      @NonNull TextInputEditText dateOfBirth, @NonNull TextInputLayout dateOfBirthTextInput, @NonNull TextInputEditText firstName,
      @NonNull TextInputLayout firstNameTextInput, @NonNull ConstraintLayout form,
      @NonNull ProgressStepsView kycProgress, @NonNull TextInputEditText lastName,
      @NonNull TextInputLayout lastNameTextInput, @NonNull AppCompatButton next,
      @NonNull ProgressBar nextProgress, @NonNull TextInputEditText taxId,
      @NonNull TextInputLayout taxIdTextInput) {
    // Must be the first statement. It gives the superclass the date-of-birth edit text and its
    // layout, the same objects this class then stores in its own dateOfBirth and
    // dateOfBirthTextInput fields.
    super(dateOfBirth, dateOfBirthTextInput);
    this.dateOfBirthTextInput = dateOfBirthTextInput;
    this.rootView = rootView;
    this.back = back;
    this.countrySelectView = countrySelectView;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.firstNameTextInput = firstNameTextInput;
    this.form = form;
    this.kycProgress = kycProgress;
    this.lastName = lastName;
    this.lastNameTextInput = lastNameTextInput;
    this.next = next;
    this.nextProgress = nextProgress;
    this.taxId = taxId;
    this.taxIdTextInput = taxIdTextInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KycPersonalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KycPersonalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters, then attaches
    // with addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kyc_personal_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KycPersonalInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break leaves id on the view that was not found.
    // For instance, a layout without taxIdTextInput passes the first thirteen lookups and exits
    // with id equal to R.id.taxIdTextInput.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.countrySelectView;
      CountrySelectView countrySelectView = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectView == null) {
        break missingId;
      }
      id = R.id.dateOfBirth;
      TextInputEditText dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }
      id = R.id.dateOfBirthTextInput;
      TextInputLayout dateOfBirthTextInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirthTextInput == null) {
        break missingId;
      }
      id = R.id.firstName;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }
      id = R.id.firstNameTextInput;
      TextInputLayout firstNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextInput == null) {
        break missingId;
      }
      id = R.id.form;
      ConstraintLayout form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }
      id = R.id.kycProgress;
      ProgressStepsView kycProgress = ViewBindings.findChildViewById(rootView, id);
      if (kycProgress == null) {
        break missingId;
      }
      id = R.id.lastName;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }
      id = R.id.lastNameTextInput;
      TextInputLayout lastNameTextInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextInput == null) {
        break missingId;
      }
      id = R.id.next;
      AppCompatButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }
      id = R.id.nextProgress;
      ProgressBar nextProgress = ViewBindings.findChildViewById(rootView, id);
      if (nextProgress == null) {
        break missingId;
      }
      id = R.id.taxId;
      TextInputEditText taxId = ViewBindings.findChildViewById(rootView, id);
      if (taxId == null) {
        break missingId;
      }
      id = R.id.taxIdTextInput;
      TextInputLayout taxIdTextInput = ViewBindings.findChildViewById(rootView, id);
      if (taxIdTextInput == null) {
        break missingId;
      }
      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new KycPersonalInfoFragmentBinding((CoordinatorLayout) rootView, back,
          countrySelectView, dateOfBirth, dateOfBirthTextInput, firstName, firstNameTextInput, form, kycProgress,
          lastName, lastNameTextInput, next, nextProgress, taxId, taxIdTextInput);
    }
    // getResourceName converts the integer into its package:id/name text, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
