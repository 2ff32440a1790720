/*
 * Row state for one payment method; amount and loading are mutable.
 */
package app.observers3

data class MethodUiItem(
    val id: Int,
    val name: String,
    val icon: Int,
    val limit: String?,
    var amount: String? = null,
    var isLoading: Boolean = true,
)
