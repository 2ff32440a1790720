/*
 * Holds a balance total with its header and content item lists.
 */
package app.balance

import java.math.BigDecimal

class BalanceSummary(
    val total: BigDecimal,
    val headerItems: List<Any?>,
    val contentItems: List<Any?>
)
