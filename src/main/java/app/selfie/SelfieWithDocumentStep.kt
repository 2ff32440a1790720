/*
 * A document picker view model for the selfie step. It passes null for two base-constructor slots
 * and overrides only the brief screen text.
 */
package app.selfie

import android.content.Context
import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.DocumentType
import com.xgo.wallet.R
import core.getString
import app.kyc.listeners.BaseDocumentPickerViewModel
import app.kyc.listeners.CameraViewModel
import app.core.domain.DocumentDataSource
import app.core.domain.GetConfigUseCase
import app.core.domain.SendLogUseCase
import app.logging.Logger2
import app.verification2.Applicant

class SelfieWithDocumentStep(
	applicant: Applicant,
	type: DocumentType,
	documentsDataSource: DocumentDataSource,
	sendLogUseCase: SendLogUseCase,
	getConfigUseCase: GetConfigUseCase,
	gson: Gson
) : BaseDocumentPickerViewModel(
	applicant,
	type,
	null,
	null,
	documentsDataSource,
	sendLogUseCase,
	getConfigUseCase,
	gson
) {

	/**
	 * Logs a marker, then reads the title, brief and details from string resources with the given
	 * context on every call.
	 */
	override fun createBriefDetails(context: Context): CameraViewModel.ScreenState {
		Logger2.log("Selfie With Document Picker")
		return CameraViewModel.ScreenState.BriefDetails(
			getString(context, R.string.sns_step_SELFIE_photo_title),
			getString(context, R.string.sns_step_SELFIE_photo_brief),
			getString(context, R.string.sns_step_SELFIE_photo_details)
		)
	}
}
