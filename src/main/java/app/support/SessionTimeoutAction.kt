package app.support

import kd.g_2

/**
 * Passes the fixed value 3600 to the given configuration through a.
 */
val SessionTimeoutAction: (g_2.a_2) -> Unit = { cfg ->
    cfg.a(3600L)
}
