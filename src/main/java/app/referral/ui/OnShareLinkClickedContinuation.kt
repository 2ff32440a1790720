/*
 * Emits the current referral link paired with its code on loadEvents, only when both are non-null;
 * otherwise nothing is emitted.
 */
package app.referral.ui

import app.support.getDataOrNull
import com.mivetix.wallet.screens.referral.ReferralViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun ReferralViewModel.onShareLinkClicked() {
    viewModelScope.launch {
        getDataOrNull(referralDataFlow.value)?.link?.let { link ->
            getDataOrNull(referralDataFlow.value)?.code?.let { code ->
                loadEvents.emit(link to code)
            }
        }
    }
}
