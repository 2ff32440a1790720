/*
 * Inflates instruction_section_header_block_item, whose root must be a TextView or the cast throws
 * ClassCastException. It passes that single view as both TitleValueBinding arguments;
 * requireNonNull throws NullPointerException with message "rootView" on a null root.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.TitleValueBinding
import com.xgo.wallet.R
import java.util.Objects

object SectionHeaderHolderFactory : (LayoutInflater, ViewGroup) -> TitleValueBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TitleValueBinding {
        val rootView = inflater.inflate(R.layout.instruction_section_header_block_item, parent, false)
        Objects.requireNonNull(rootView, "rootView")
        val valueText = rootView as TextView
        return TitleValueBinding(valueText, valueText)
    }
}
