/*
 * Builds SelfieWithDocumentStep from a saved-state handle. The handle is seeded with defaultArgs
 * and supplies the applicant and document type. The data source and use cases are created fresh
 * from the shared dependencies each time.
 */
package app.selfie

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.data.model.DocumentType
import app.core.domain.DocumentDataSource
import app.core.domain.GetConfigUseCase
import app.core.domain.SendLogUseCase
import app.verification2.Applicant
import app.sns.styles.SdkComponent

class SelfieStepViewModelFactory(
	owner: SavedStateRegistryOwner,
	private val dependencies: SdkComponent,
	defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

	override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
		// Throws if the extra is missing or is not an Applicant.
		val applicant = handle.get<Any>("EXTRA_APPLICANT") as Applicant
		val type = DocumentType.fromValue(handle.get<String>("EXTRA_DOCUMENT_TYPE"))

		val documentsDataSource = DocumentDataSource(dependencies)
		val sendLogUseCase = SendLogUseCase(dependencies)
		val getConfigUseCase = GetConfigUseCase(dependencies)
		val gson = dependencies.gson

		val viewModel = SelfieWithDocumentStep(
			applicant,
			type,
			documentsDataSource,
			sendLogUseCase,
			getConfigUseCase,
			gson
		)
		// Whatever class is requested, a SelfieWithDocumentStep is returned; a mismatch surfaces
		// only where the caller uses the result.
		@Suppress("UNCHECKED_CAST")
		return viewModel as T
	}
}
