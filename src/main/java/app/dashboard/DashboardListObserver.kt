package app.dashboard

import androidx.lifecycle.Observer
import app.model2.StakingSection
import app.support.Resource

/**
 * The dashboard's list observers: kind 10 hands new content to the fragment ([target] is the
 * DashboardFragment), kind 11 the staking section to the list ([target] is the DashboardAdapter).
 */
class DashboardListObserver(private val target: Any, private val kind: Int) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            10 -> if (value != null) (target as DashboardFragment).onContentChanged(value)
            else -> {
                val adapter = target as DashboardAdapter
                adapter.itemsState.liveData = value as Resource<StakingSection>?
                adapter.refresh()
            }
        }
    }
}
