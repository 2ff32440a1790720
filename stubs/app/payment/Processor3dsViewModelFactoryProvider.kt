// Stand-in for the card-checkout SDK's view-model factory producer (the SDK is not served): builds
// the web payment screen's view model.
package app.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class Processor3dsViewModelFactoryProvider(
    private val activity: ComponentActivity,
    private val component: KoinAware,
    private val kind: Int
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = WebViewModel() as T
    }
}
