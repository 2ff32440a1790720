/*
 * Tells DiffUtil how to match adapter rows. KycFile rows with a non-null file are the same item
 * when their ids match and unchanged when the files are equal. NewFile placeholders are compared
 * by data-class equality in both checks, and any other pair, such as a KycFile against a NewFile,
 * counts as different.
 */
package app.kyc.hilt

import androidx.recyclerview.widget.DiffUtil
import app.kyc.hilt.BaseDocumentFragment.NewFile
import com.mivetix.wallet.data.kyc.KycFile

class DocumentDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = (oldItem as? KycFile)?.file
        val new = (newItem as? KycFile)?.file
        if (old != null && new != null) {
            return old.id == new.id
        }

        // compare items if have no files
        val oldPlaceholder = (oldItem as? NewFile)
        val newPlaceholder = (newItem as? NewFile)
        if (oldPlaceholder != null && newPlaceholder != null) {
            // Equality includes text, optional and inProgress, so NewFile("", true, false) and
            // NewFile("", true, true) are different items and DiffUtil replaces the row instead of
            // updating it.
            return oldPlaceholder == newPlaceholder
        }

        return false
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = (oldItem as? KycFile)?.file
        val new = (newItem as? KycFile)?.file
        if (old != null && new != null) {
            return old == new
        }

        // compare items if have no files
        val oldPlaceholder = (oldItem as? NewFile)
        val newPlaceholder = (newItem as? NewFile)
        if (oldPlaceholder != null && newPlaceholder != null) {
            return oldPlaceholder == newPlaceholder
        }

        return false
    }
}
