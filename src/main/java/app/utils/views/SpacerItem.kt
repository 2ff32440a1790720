package app.utils.views

import java.io.Serializable

/**
 * A divider row between feed sections; it carries no data. Serializable because feed rows are kept
 * in the saved state.
 */
object SpacerItem : Serializable {
    private fun readResolve(): Any = SpacerItem
}
