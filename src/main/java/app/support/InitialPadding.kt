package app.support

/** A view's padding as it was when an insets listener was set up. */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
