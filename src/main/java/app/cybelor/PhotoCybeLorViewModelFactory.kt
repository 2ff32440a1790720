/*
 * Builds PhotoCybeLorViewModel from extras stored in the SavedStateHandle, turning the raw side
 * string into a DocumentSide and creating a data source and two use cases from the sdk.
 */
package app.cybelor

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.core.domain.DocumentDataSource
import app.core.domain.GetConfigUseCase
import app.core.domain.SendLogUseCase
import app.sns.styles.SdkComponent
import app.verification2.Applicant
import app.verification2.DocumentSide
import com.ixrevan.sns.core.data.model.DocumentType

class PhotoCybeLorViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val sdk: SdkComponent,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Key and modelClass are not consulted; every request yields a PhotoCybeLorViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = with(sdk) {
        // Requires an Applicant under this key; a missing or other-typed value makes the cast
        // throw.
        val applicant = handle.get<Any>("EXTRA_APPLICANT") as Applicant
        val type = DocumentType.fromValue(handle["EXTRA_DOCUMENT_TYPE"])
        val onlyIdDoc = handle.get<String>("EXTRA_ONLY_ID_DOC")
        val sdSide = handle.get<String>("EXTRA_DOCUMENT_SIDE")
        // Matched against each side's value; an absent or unknown string leaves the side null.
        val mDocumentSide = DocumentSide.values().find { it.value == sdSide }
        // Each call builds a fresh data source and use cases, so view models share none of them.
        PhotoCybeLorViewModel(
            applicant,
            type,
            onlyIdDoc,
            mDocumentSide,
            DocumentDataSource(this),
            SendLogUseCase(this),
            GetConfigUseCase(this),
            gson
        ) as T
    }
}
