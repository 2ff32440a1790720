/*
 * Pushes a compound button's checked state into the backup fragment's view model, so
 * isValidationCodeSaved follows each change.
 */
package app.setup2fa;

import android.widget.CompoundButton;

import com.mivetix.wallet.screens.setup2fa.Setup2FABackupFragment;

public final class Setup2FABackupListener implements CompoundButton.OnCheckedChangeListener {

  public final Setup2FABackupFragment fragment;

  public Setup2FABackupListener(final Setup2FABackupFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(
    CompoundButton compoundButton,
    boolean checked
  ) {
    // The fragment's view model and its LiveData must already exist when the state changes, since
    // both are dereferenced here.
    fragment.getViewModel().isValidationCodeSaved().setValue(checked);
  }
}
