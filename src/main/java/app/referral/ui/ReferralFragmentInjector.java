package app.referral.ui;

import com.mivetix.wallet.screens.referral.ReferralFragment;

/**
 * ReferralBindingFragment casts its component to this on first attach.
 */
public interface ReferralFragmentInjector {
    void injectReferralFragment(ReferralFragment fragment);
}
