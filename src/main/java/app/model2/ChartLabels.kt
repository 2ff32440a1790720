/*
 * Chart axis labels together with a maximum label count.
 */
package app.model2

class ChartLabels(
    val labels: List<String>,
    val maxCount: Int
)
