package app.referral.ui;

/**
 * Injection entry point of a screen with nothing to inject; the app's fragment component
 * (AppComponentBase) implements it.
 */
public interface ReferralInfoInjector {
  void injectReferralInfo();
}
