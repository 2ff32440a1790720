/*
 * A holder setup step that does nothing, for rows needing no wiring.
 */
package app.dashboard

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

object NoopBinder : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<*>) {
        return
    }
}
