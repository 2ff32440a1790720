/*
 * Builds the list adapter for a verification-level screen from a mixed item list. It registers
 * three delegates, each pairing a layout or inflater with a filter object that picks the items it
 * renders. Changes are diffed in the background by RenbeNiaDiffCallback.
 */
package app.renbenia

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import com.xgo.wallet.R

class RenbeNiaAdapter(onClick: (NextVerificationLevelItem) -> Unit) :
    AsyncListDifferDelegationAdapter<Any>(RenbeNiaDiffCallback()) {

    init {
        delegatesManager.addDelegate(
            DslListAdapterDelegate(
                R.layout.verification_levels_title_item,
                NextLevelsFilter,
                DelegateNoOpCallback,
                ItemViewBindingInflater
            )
        )
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                CurrentVerificationLevelItemInflater,
                CurrentVerificationLevelFilter,
                CurrentVerificationLevelDelegate,
                CurrentLevelInflaterProvider
            )
        )
        // onClick reaches only this delegate, so only next-level rows react to taps.
        delegatesManager.addDelegate(
            DslViewBindingListAdapterDelegate(
                NextVerificationLevelItemInflater,
                NextVerificationLevelFilter,
                NextVerificationLevelDelegate(onClick),
                NextLevelInflaterProvider
            )
        )
    }

    /** Shows [list] (diffed against the rows shown). */
    fun submitList(list: List<Any>) = setItems(list)

    val currentList: List<Any> get() = items
}
