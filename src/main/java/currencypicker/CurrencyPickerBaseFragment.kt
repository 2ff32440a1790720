package currencypicker

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.support.InjectedBindingFragment
import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment

/**
 * Hilt base of CurrencyPickerFragment: holds the view binding and injects the fragment through
 * CurrencyPickerInjector on first attach.
 */
abstract class CurrencyPickerBaseFragment<Binding : ViewBinding> : InjectedBindingFragment<Binding>() {

    /** The arguments stay flat and are also nested under NAV_ARGS, where the view model reads them (NavArgsProvider). */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args?.let { Bundle(it).apply { putBundle("NAV_ARGS", it) } })
    }

    /**
     * With [enabled], the system back press of this view's lifetime pops this screen off the
     * navigation back stack.
     */
    fun setBackNavigation(enabled: Boolean) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(enabled) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }

    override fun inject(component: Any) =
        (component as CurrencyPickerInjector).injectCurrencyPickerFragment(this as CurrencyPickerFragment)
}
