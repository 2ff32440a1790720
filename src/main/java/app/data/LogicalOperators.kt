/*
 * Maps the two boolean operator tokens to their functions and ranks tokens by precedence, giving
 * any unknown token the highest rank.
 */
package app.data

class LogicalOperators {
    val operators: Map<String, (Boolean, Boolean) -> Boolean> = mapOf(
        "&&" to { a: Boolean, b: Boolean -> a && b },
        "||" to { a: Boolean, b: Boolean -> a || b }
    )

    fun getPrecedence(operator: String): Int =
        when (operator) {
            "||" -> 2
            "&&" -> 1
            ")" -> 0
            else -> 3
        }

}
