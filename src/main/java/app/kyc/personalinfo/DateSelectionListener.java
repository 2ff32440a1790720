/*
 * Handles the positive button of a Material date picker by casting the selection to a Long and
 * posting it to the fragment view model's date-of-birth LiveData.
 */
package app.kyc.personalinfo;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
  public final PersonalInfoFragment fragment;

  public DateSelectionListener(PersonalInfoFragment personalInfoFragment) {
    this.fragment = personalInfoFragment;
  }

  @Override
  public final void onPositiveButtonClick(Object obj) {
    PersonalInfoFragment personalInfoFragment = this.fragment;
    Long l = (Long) obj;
    int i = PersonalInfoFragment.DEFAULT_VALUE;

    // postValue delivers on the main thread later, so observers see the date asynchronously, and
    // only the last of several quick posts arrives.
    personalInfoFragment.getViewModel().getDateOfBirth().postValue(l);
  }
}
