/*
 * A holder callback that does nothing, for delegate hooks that need no action.
 */
package app.renbenia

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal val DelegateNoOpCallback: (AdapterDelegateViewHolder<*>) -> Unit = {}
