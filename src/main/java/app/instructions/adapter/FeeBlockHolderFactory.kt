/*
 * Builds the fee row binding by hand. It inflates instruction_fee_block_item without attaching it,
 * finds the feeName and feeValue TextViews, and wraps them with the root, which must be a
 * LinearLayout or the cast throws ClassCastException. A missing view throws NullPointerException
 * naming its resource. feeName is checked first, so when both views are absent only feeName is
 * reported.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.LabeledRowBinding
import com.xgo.wallet.R

object FeeBlockHolderFactory : (LayoutInflater, ViewGroup) -> LabeledRowBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): LabeledRowBinding {
        val createdView = inflater.inflate(R.layout.instruction_fee_block_item, parent, false)
        val viewFeeName = createdView.findViewById<TextView?>(R.id.feeName)
        if (viewFeeName != null) {
            val viewFeeValue = createdView.findViewById<TextView?>(R.id.feeValue)
            if (viewFeeValue != null) {
                return LabeledRowBinding(createdView as LinearLayout, viewFeeName, viewFeeValue)
            }
            val missingId = createdView.resources.getResourceName(R.id.feeValue)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val missingId = createdView.resources.getResourceName(R.id.feeName)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
