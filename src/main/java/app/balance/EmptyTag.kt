package app.balance

/**
 * Marker list item for the alternative balance source button.
 */
object EmptyTag
