package app.utils.views

/**
 * A divider row between feed sections; it carries no data.
 */
object SpacerItem
