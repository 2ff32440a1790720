/*
 * Removes the file at a given position from the view model's list for one document type, first
 * passing that file's id and type to kycRepository.replaceFile.
 */
package app.kyc.hilt

import com.mivetix.wallet.data.kyc.KycFile
import com.mivetix.wallet.screens.kyc.docs.DocumentViewModel

private suspend fun deleteDocumentCoroutine(viewModel: DocumentViewModel, type: KycFile.Type, position: Int) {
        val listOfFiles = viewModel.filesByType.get(type)
        val files = listOfFiles?.value
        val item = if (listOfFiles != null && files != null) {
            files.getOrNull(position)
        } else {
            null
        }

        if (item != null) {
            // Skipped when position is out of range or no list exists for the type.
            viewModel.kycRepository.replaceFile(item.file.id, type)
        }

        (viewModel.filesByType.get(type)?.value as MutableCollection<KycFile?>?)?.remove(item)
    }
