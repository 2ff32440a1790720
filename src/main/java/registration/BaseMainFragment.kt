package registration

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.support.BaseWalletFragment
import com.mivetix.wallet.MainViewModel

/**
 * Base of the screens driven by the activity's MainViewModel: that view model is the screen's own.
 */
abstract class BaseMainFragment<Binding : ViewBinding> : BaseWalletFragment<Binding>() {

    abstract val mainViewModel: MainViewModel

    override val viewModel: ViewModel
        get() = mainViewModel
}
