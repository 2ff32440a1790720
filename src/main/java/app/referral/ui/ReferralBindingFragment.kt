package app.referral.ui

import androidx.viewbinding.ViewBinding
import app.support.InjectedBindingFragment
import com.mivetix.wallet.screens.referral.ReferralFragment
import com.mivetix.wallet.screens.referral.ReferralViewModel

/**
 * Hilt base of ReferralFragment: holds the view binding and injects the fragment through
 * ReferralFragmentInjector on first attach.
 */
abstract class ReferralBindingFragment<Binding : ViewBinding> : InjectedBindingFragment<Binding>() {

    abstract val viewModel: ReferralViewModel

    override fun inject(component: Any) =
        (component as ReferralFragmentInjector).injectReferralFragment(this as ReferralFragment)
}
