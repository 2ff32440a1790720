/*
 * Inflates a layout with the parent's context and layout params but does not attach it, leaving
 * that to the caller.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

internal object ViewHolderFactory : (ViewGroup, Int) -> View {
    override operator fun invoke(viewGroup: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
}
