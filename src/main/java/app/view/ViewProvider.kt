/*
 * Single-method contract for anything that can supply a view, possibly null.
 */
package app.view

import android.view.View

interface ViewProvider {
    fun getView(): View?
}
