package app.dashboard

import app.model2.FriendItem
import com.xgo.wallet.R
import df.c_2
import cf.e_2
import java.util.concurrent.Executors

/**
 * One row type is registered: every item passing IsFriendPredicate uses dashboard_friend_list_item
 * and FriendListBinder.
 */
class FriendListAdapter(onFriendClick: (FriendItem) -> Unit) : e_2<FriendItem>(FriendDiffCallback()) {
    init {
        d.a(
            c_2(
                R.layout.dashboard_friend_list_item,
                IsFriendPredicate(),
                FriendListBinder(onFriendClick),
                FriendItemInflater
            )
        )
        vq.i_2.a(Executors.newSingleThreadExecutor())
    }
}
