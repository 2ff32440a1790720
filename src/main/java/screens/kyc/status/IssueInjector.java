package screens.kyc.status;

import com.mivetix.wallet.screens.kyc.issue.ContactUsFragment;

/**
 * Injection entry point for ContactUsFragment; the app's fragment component (AppComponentBase) implements it.
 */
public interface IssueInjector {
  void injectContactUsFragment(ContactUsFragment fragment);
}
