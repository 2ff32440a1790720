/*
 * Inflates instruction_disclaimer_block_item, whose root must be a TextView or the cast throws
 * ClassCastException. It passes that one view as both TextPairBinding arguments; requireNonNull
 * throws NullPointerException with message "rootView" on a null root.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.TextPairBinding
import com.xgo.wallet.R
import java.util.Objects

object DisclaimerHolderFactory : (LayoutInflater, ViewGroup) -> TextPairBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TextPairBinding {
        val rootView = inflater.inflate(R.layout.instruction_disclaimer_block_item, parent, false)
        Objects.requireNonNull(rootView, "rootView")
        val textView = rootView as TextView
        return TextPairBinding(textView, textView)
    }
}
