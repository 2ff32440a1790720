// Stand-in for the card-checkout SDK's Koin lookups (the SDK is not served): the theme and the
// session holder, resolved from the screen's Koin; and the view-model factory of the hosting
// activity.
package app.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import api.ApiClient
import app.theme.ThemeSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class ThemeProvider(private val component: KoinComponent, private val kind: Int) : () -> ThemeSettings {
    override fun invoke(): ThemeSettings = component.get()
}

class ApiClientProvider(private val component: KoinComponent, private val kind: Int) : () -> ApiClient {
    override fun invoke(): ApiClient = component.get()
}

class ViewModelFactoryProducer(private val fragment: Fragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = SdkUtils.getViewModelFactory(fragment)
}
