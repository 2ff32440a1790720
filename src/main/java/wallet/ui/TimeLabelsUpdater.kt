/*
 * Shows time-axis labels on a fixed set of text views. It then registers a layout updater with the
 * label list on the fragment's labels data changes.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import android.view.View
import android.widget.TextView
import app.support.observeChanges

class TimeLabelsUpdater(
        private val fragment: BaseChartFragment,
        private val labelViews: List<TextView>
) : (List<Pair<Float, String>>) -> Unit {

    override fun invoke(labels: List<Pair<Float, String>>) {
        // Hide every view first so views past the label count stay hidden; labels beyond the view
        // count are dropped by take.
        labelViews.forEach { view -> view.visibility = View.INVISIBLE }
        for ((index, pair) in labels.take(labelViews.size).withIndex()) {
            val label = pair.second
            labelViews[index].apply {
                visibility = View.VISIBLE
                text = label
            }
        }
        fragment.binding.labelsData.observeChanges(ChartLabelLayoutUpdater(fragment, labelViews, labels))
    }

}
