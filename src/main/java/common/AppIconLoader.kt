package common

import android.content.pm.ResolveInfo

/**
 * Row filter of the authenticator-app list: a row is drawn by the app-item delegate when it holds
 * a ResolveInfo.
 */
class AppIconLoader : (ResolveInfo, List<ResolveInfo>, Int) -> Boolean {
    override fun invoke(item: ResolveInfo, items: List<ResolveInfo>, position: Int): Boolean =
        item is ResolveInfo
}
