/*
 * Injection entry point that receives the concrete email verification fragment.
 */
package emailverification;

import com.mivetix.wallet.screens.registration.email.EmailVerificationFragment;

public interface EmailVerificationInjector {
  void inject(EmailVerificationFragment fragment);
}
