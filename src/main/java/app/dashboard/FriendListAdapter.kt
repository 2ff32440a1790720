/*
 * Shows FriendItem rows through a single delegate: it inflates dashboard_friend_list_item for
 * items accepted by IsFriendPredicate and sets each row up with FriendListBinder, which receives
 * onFriendClick. The async differ compares list updates with FriendDiffCallback.
 */
package app.dashboard

import app.model2.FriendItem
import com.xgo.wallet.R
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

class FriendListAdapter(onFriendClick: (FriendItem) -> Unit) : AsyncListDifferDelegationAdapter<FriendItem>(FriendDiffCallback()) {
    init {
        delegatesManager.addDelegate(
            adapterDelegate(
                R.layout.dashboard_friend_list_item,
                IsFriendPredicate(),
                FriendItemInflater,
                FriendListBinder(onFriendClick)
            )
        )
        Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }
}
