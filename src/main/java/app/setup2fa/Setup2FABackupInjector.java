/*
 * Injection hook: an implementation supplies a Setup2FABackupFragment's dependencies through
 * injectBackup.
 */
package app.setup2fa;

import com.mivetix.wallet.screens.setup2fa.Setup2FABackupFragment;

public interface Setup2FABackupInjector {
  void injectBackup(Setup2FABackupFragment fragment);
}
