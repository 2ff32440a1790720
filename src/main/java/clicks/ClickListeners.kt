package clicks

import android.view.View
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.screens.kyc.KycViewModel
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import kotlinx.coroutines.launch

/** Click listeners of several screens; [kind] picks the screen and the action. */
class ClickListeners(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // KYC card in ERROR: load the KYC status again.
            13 -> {
                val kycViewModel = (target as MainSettingsFragment).kycViewModelLazy.value as KycViewModel
                kycViewModel.viewModelScope.launch(kycViewModel.exceptionHandler) {
                    kycViewModel.kycRepository.refreshStatus()
                }
            }
        }
    }
}
