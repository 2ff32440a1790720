// Stand-in for the card-checkout SDK's class (the SDK is not served): a screen listing payment
// methods; its observer hands the items to the adapter and shows either the list or the empty view.
package payments

import android.view.View
import androidx.fragment.app.Fragment

abstract class PaymentMethodListFragment : Fragment() {
    val adapter = ItemsAdapter()

    abstract val binding: ListBinding

    /** Holds the items the list shows. */
    class ItemsAdapter {
        var items: List<Any?> = emptyList()
    }

    /** The list and the view shown in its place when there are no items. */
    class ListBinding(val emptyView: View, val list: View)
}
