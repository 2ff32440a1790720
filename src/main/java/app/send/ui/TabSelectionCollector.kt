/*
 * Keeps the tabs in step with the offchain flag. True selects tab 0 and shows the fee layout.
 * False selects tab 1 and hides the fee layout. The paste layout shows only on tab 1.
 */
package app.send.ui

import android.view.View
import app.databinding.SendFragmentBinding
import kotlinx.coroutines.flow.FlowCollector

internal class TabSelectionCollector(
    private val binding: SendFragmentBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val tabIndex = if (value) 0 else 1
        val tab = binding.tabs.getTabAt(tabIndex)
        if (tab != null) {
            // Selects only when the tab is not already selected, so a selected tab is not
            // reselected. If getAt returns null, selection is skipped but the layouts still
            // update.
            if (!tab.isSelected) binding.tabs.selectTab(tab, true)
        }
        binding.feeLayout.visibility = if (value) View.VISIBLE else View.GONE
        binding.pasteLayout.visibility = if (tabIndex == 0) View.GONE else View.VISIBLE
    }
}
