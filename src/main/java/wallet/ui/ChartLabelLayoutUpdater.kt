/*
 * Positions chart labels horizontally. Each label's start edge is pinned to the chart container
 * with a margin that centers it on its x value from labelValues, clamped inside the container.
 * Labels beyond labelValues keep their constraints. Widths come from the views, so this must run
 * after layout.
 */
package wallet.ui

import com.mivetix.wallet.ui.BaseChartFragment
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet

internal class ChartLabelLayoutUpdater(
    private val chartFragment: BaseChartFragment,
    private val labelViews: List<TextView>,
    private val labelValues: List<Pair<Float, String>>
) : () -> Unit {

    override fun invoke() {
        val positions = labelValues.map { it.first }
        val containerWidth = chartFragment.binding.chartContainer.width
        val constraintSet = ConstraintSet()
        constraintSet.clone(chartFragment.binding.chartContainer)
        labelViews.forEachIndexed { index, label ->
            positions.getOrNull(index)?.let { position ->
                // Center label on position but keep it within bounds
                val labelWidth = label.width
                val clampedPosition = position - labelWidth / 2f
                val minX = chartFragment.spacingSmall.value
                val maxX = containerWidth - labelWidth - chartFragment.spacingSmall.value
                // Example: position 100, width 40, spacing 8 and container 300 give 80, which lies
                // inside [8, 252]. Position 10 gives -10, which is raised to 8. coerceIn throws if
                // the container is narrower than the label plus both spacings.
                val finalPosition = clampedPosition.coerceIn(minX, maxX)
                constraintSet.connect(
                    label.id, ConstraintSet.START,
                    chartFragment.binding.chartContainer.id, ConstraintSet.START,
                    finalPosition.toInt()
                )
            }
        }
        constraintSet.applyTo(chartFragment.binding.chartContainer)
    }
}
