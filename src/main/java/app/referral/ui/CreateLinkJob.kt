package app.referral.ui

import app.support.Resource
import com.mivetix.wallet.screens.referral.ReferralViewModel

/**
 * Creates a new referral link by setting loading state and fetching from repository.
 */
suspend fun ReferralViewModel.CreateLinkJob() {
    // Loading is set first so collectors show placeholders during the request. If
    // createReferralLink throws, the state stays Loading.
    referralDataFlow.value = Resource.Loading()
    referralDataFlow.value = Resource.Loaded(referralRepository.createReferralLink())
}
