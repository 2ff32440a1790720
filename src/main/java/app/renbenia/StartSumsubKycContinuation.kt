/*
 * Runs the repository's Sumsub start for the activity and token in viewModelScope, so it is
 * cancelled when the view model is cleared.
 */
package app.renbenia

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.app.Activity
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaViewModel

fun RenbeNiaViewModel.startSumsubKyc(activity: Activity, token: String) {
    viewModelScope.launch {
        userRepository.startSumsub(activity, token)
    }
}
