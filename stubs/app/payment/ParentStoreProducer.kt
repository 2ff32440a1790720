// Stand-in for the card-checkout SDK's view-model store producer (the SDK is not served): the
// checkout screens share their view models with the hosting activity.
package app.payment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ParentStoreProducer(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
