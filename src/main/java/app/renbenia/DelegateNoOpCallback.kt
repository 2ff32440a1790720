package app.renbenia

import df.b_2

/**
 * Ignores its argument and has no effect.
 */
internal val DelegateNoOpCallback: (b_2<*>) -> Unit = {}
