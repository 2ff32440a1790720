// Stand-in for the card-checkout SDK's screen base (the SDK is not served): a checkout screen
// inside the checkout bottom sheet, with the SDK theme, the shared checkout view model, error
// display and bottom-sheet state.
package app.payment

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.send.ui.KoinHolder
import app.theme.ThemeSettings
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

open class BaseBindingFragment : Fragment(), KoinComponent {

    override fun getKoin(): Koin = KoinHolder.get()

    val theme: ThemeSettings by lazy { get<ThemeSettings>() }

    val primerViewModel: CheckoutViewModel by activityViewModels { SdkUtils.getViewModelFactory(this) }

    fun <T : Any> autoCleared() = SdkUtils.autoCleared<T>(this)

    fun showErrorMessage(message: Any?) {
        if (message != null) Toast.makeText(requireContext(), message.toString(), Toast.LENGTH_LONG).show()
    }

    /** Sets the hosting bottom sheet's state (BottomSheetBehavior.STATE_*). */
    fun adjustBottomSheetState(state: Int) {
        var parent = parentFragment
        while (parent != null && parent !is BottomSheetDialogFragment) parent = parent.parentFragment
        ((parent as? BottomSheetDialogFragment)?.dialog as? BottomSheetDialog)?.behavior?.state = state
    }
}
