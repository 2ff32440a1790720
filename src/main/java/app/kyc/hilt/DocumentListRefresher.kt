/*
 * Completion callback that ignores its Throwable and re-posts the current list for one document
 * type.
 */
package app.kyc.hilt

import com.mivetix.wallet.data.kyc.KycFile
import com.mivetix.wallet.screens.kyc.docs.DocumentViewModel

private class DocumentListRefresher(private val viewModel: DocumentViewModel, private val type: KycFile.Type) : Function1<Throwable?, Unit> {
    public override fun invoke(e: Throwable?) {
        val liveData = viewModel.filesByType.get(type)
        if (liveData != null) {
            val data = viewModel.filesByType.get(type)
            // Setting the same value back still dispatches it to active observers.
            liveData.value = data?.value
        }
    }

}
