/*
 * Holder setup for the friends section. It gives the friendsList RecyclerView a horizontal
 * LinearLayoutManager and a FriendListAdapter that reports taps through onCoinSelected. It hooks
 * the scroll-state lambdas to detach and attach, wires the optional friendsAll view to onShowAll,
 * and registers a BalanceUpdateLambda bind callback.
 */
package app.dashboard

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import kyc.phone.coroutines.MobileNumberClickListener
import app.model2.FriendItem
import app.model2.RecordList
import com.xgo.wallet.R

class FriendsSectionBinder(
    val onCoinSelected: (FriendItem) -> Unit,
    val viewModel: DashboardAdapter,
    val onShowAll: () -> Unit
) : (AdapterDelegateViewHolder<out Any?>) -> Unit {
    override fun invoke(
        p1: AdapterDelegateViewHolder<out Any?>
    ) {
        // friendsAll is nullable, so a layout without it only skips the click wiring; friendsList
        // is required and is cast to RecyclerView.
        val viewById: View? = p1.findViewById(R.id.friendsAll)
        val viewById1: View = p1.findViewById(R.id.friendsList)
        val recyclerView = viewById1 as RecyclerView
        val androidLayoutLayoutManager: LinearLayoutManager =
            LinearLayoutManager(null, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = androidLayoutLayoutManager
        val adapter: FriendListAdapter = FriendListAdapter(onCoinSelected)
        recyclerView.adapter = adapter
        // A single handler instance and this layout manager are passed to both the detach and the
        // attach lambda.
        val scrollHandler = SaveScrollStateLambda(viewModel, androidLayoutLayoutManager)
        p1.onViewDetachedFromWindow(
            RunAndUnregisterLambda(scrollHandler, viewModel)
        )
        p1.onViewAttachedToWindow(RestoreScrollStateLambda(viewModel, androidLayoutLayoutManager, scrollHandler))
        viewById?.setOnClickListener(MobileNumberClickListener(onShowAll, 1))
        // The cast only retypes the holder's item; because of generic erasure it is not checked at
        // runtime.
        p1.bind(BalanceUpdateLambda(adapter, p1 as AdapterDelegateViewHolder<RecordList>))
    }
}
