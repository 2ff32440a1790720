/*
 * Component contract that fills a ReviewFragment's injected members.
 */
package app.fragments.review;

import com.mivetix.wallet.screens.kyc.review.ReviewFragment;

public interface ReviewFragmentInjector {
    void inject(ReviewFragment reviewFragment);
}
