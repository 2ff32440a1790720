/*
 * Emits an update of the item with true, fetches the file URL for its level into verifyDocument,
 * then emits false in finally, even when fetching fails.
 */
package app.renbenia

import com.mivetix.wallet.screens.settings.renbeNia.NextVerificationLevelItem
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaViewModel

fun RenbeNiaViewModel.verify(item: NextVerificationLevelItem) {
    launch {
        emitItemUpdate(item, true)
        try {
            verifyDocument.emit(repository.getFileUrl(item.level))
        } finally {
            emitItemUpdate(item, false)
        }
    }
}
