package screens.kyc.status;

import com.mivetix.wallet.screens.kyc.issue.OperatorMessageFragment;

/**
 * Injection entry point for OperatorMessageFragment; the app's fragment component (AppComponentBase) implements it.
 */
public interface IssueStatusInjector {
  void injectOperatorMessageFragment(OperatorMessageFragment fragment);
}
