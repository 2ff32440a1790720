/*
 * Calls the repository's resetRejectedStatus through runSilentlyOr unless the current status maps
 * to KycVerdict.INITIAL, then sets anyAction in either case.
 */
package screens.kyc.status

import app.kyc.model.KycVerdict
import app.support.runSilentlyOr
import com.mivetix.wallet.screens.kyc.issue.IssueViewModel

internal suspend fun IssueViewModel.resetRejectedStatus() {
    // A null status value also leads to the reset, since null differs from INITIAL.
    if (repository.getStatus().value?.let { KycVerdict.fromStatus(it) } != KycVerdict.INITIAL) runSilentlyOr(repository::resetRejectedStatus, null)
    anyAction.value = Unit
}
