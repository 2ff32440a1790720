package adapters

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * A list adapter whose row kinds are the delegates added to [delegatesManager]; [items] is the
 * list shown (set it, then the whole list is rebound).
 */
abstract class SectionAdapterBase<T : List<*>> : ListDelegationAdapter<T>() {

    override fun setItems(items: T?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}
