package app.dashboard

import df.b_2

/**
 * Binder that leaves the holder untouched. Invoking it has no effect.
 */
object NoopBinder : (b_2<*>) -> Unit {
    override fun invoke(holder: b_2<*>) {
        return
    }
}
