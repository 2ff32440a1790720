// Stand-ins for the card-checkout SDK's view-model producers (the SDK is not served): the checkout
// screens keep their view models in the hosting activity; factories come from the activity or,
// for Koin-built view models, from the SDK's Koin.
package app.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.component.KoinComponent

/** Kind 3 gives the owner (the hosting activity); other kinds give its view-model store. */
class FragmentProducer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        if (kind == 3) fragment.requireActivity() else fragment.requireActivity().viewModelStore
}

/** The hosting activity's view-model factory. */
class FactoryProducer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any = SdkUtils.getViewModelFactory(fragment)
}

/** Kind 6 gives the hosting activity's view-model store, other kinds its factory. */
class ViewModelProducer(private val fragment: Fragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        if (kind == 6) fragment.requireActivity().viewModelStore else SdkUtils.getViewModelFactory(fragment)
}

/** The view-model store of the owner that ownerProducer gives. */
class OwnerStoreProducer(private val ownerProducer: Function0<*>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
}

/** A factory that takes view models from the component's Koin, else builds them with no arguments. */
class KoinFactoryProducer(
    private val ownerProducer: () -> Any,
    private val component: KoinComponent,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            component.getKoin().getOrNull(modelClass.kotlin, null, null)
                ?: modelClass.getDeclaredConstructor().newInstance()
    }
}

/** The theme, resolved from the component's Koin. */
class KoinInstanceProducer(private val component: KoinComponent, private val kind: Int) : () -> app.theme.ThemeSettings {
    override fun invoke(): app.theme.ThemeSettings = component.getKoin().get(app.theme.ThemeSettings::class, null, null)
}
