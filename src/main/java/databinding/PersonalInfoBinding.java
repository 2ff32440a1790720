package databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The personal-info screen's binding as the dispatchers read it: the date-of-birth field is
 * [valueInput], shown in [inputLayout] (which carries its error).
 */
public abstract class PersonalInfoBinding implements ViewBinding {
  @NonNull
  public final TextInputEditText valueInput;

  @NonNull
  public final TextInputLayout inputLayout;

  protected PersonalInfoBinding(@NonNull TextInputEditText valueInput, @NonNull TextInputLayout inputLayout) {
    this.valueInput = valueInput;
    this.inputLayout = inputLayout;
  }
}
