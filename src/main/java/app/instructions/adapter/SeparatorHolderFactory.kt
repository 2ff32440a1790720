/*
 * Inflates instruction_separator_item without attaching it and wraps the root view in a
 * PlainViewBinding. requireNonNull throws NullPointerException with message "rootView" on a null
 * root.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PlainViewBinding
import com.xgo.wallet.R
import java.util.Objects

object SeparatorHolderFactory : (LayoutInflater, ViewGroup) -> PlainViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): PlainViewBinding {
        val rootView = inflater.inflate(R.layout.instruction_separator_item, parent, false)
        Objects.requireNonNull(rootView, "rootView")
        return PlainViewBinding(rootView)
    }
}
