/*
 * Ignores the payloads and, on every call, copies the holder's current RecordList records into the
 * adapter, so any update refreshes all records.
 */
package app.dashboard

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.model2.RecordList

class BalanceUpdateLambda(
    private val balanceView: FriendListAdapter,
    private val balanceState: AdapterDelegateViewHolder<RecordList>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        balanceView.setRecords(balanceState.value.records)
    }

}
