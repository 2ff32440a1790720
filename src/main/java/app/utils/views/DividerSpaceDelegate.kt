package app.utils.views

/**
 * Implemented by list adapters that tell [DividerSpaceItemDecoration] where a divider goes:
 * the start and end insets of the divider drawn below the item at [position], or null for none.
 */
interface DividerSpaceDelegate {
    fun getItemSpacing(position: Int): Pair<Float, Float>?
}
