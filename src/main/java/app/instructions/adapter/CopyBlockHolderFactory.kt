/*
 * Builds the copy/share row binding by hand. It inflates instruction_copy_block_item without
 * attaching it, looks up the copyAll and share buttons, and wraps them with the root, which must
 * be a LinearLayout or the cast throws ClassCastException. A missing button throws
 * NullPointerException naming its resource. copyAll is checked first, so when both buttons are
 * absent only copyAll is reported.
 */
package app.instructions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import app.databinding.TwoButtonBarBinding
import com.xgo.wallet.R

object CopyBlockHolderFactory : (LayoutInflater, ViewGroup) -> TwoButtonBarBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TwoButtonBarBinding {
        val createdView = inflater.inflate(R.layout.instruction_copy_block_item, parent, false)
        val viewCopyAll = createdView.findViewById<MaterialButton?>(R.id.copyAll)
        if (viewCopyAll != null) {
            val viewShare = createdView.findViewById<MaterialButton?>(R.id.share)
            if (viewShare != null) {
                return TwoButtonBarBinding(createdView as LinearLayout, viewCopyAll, viewShare)
            }
            val missingId = createdView.resources.getResourceName(R.id.share)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        val missingId = createdView.resources.getResourceName(R.id.copyAll)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
