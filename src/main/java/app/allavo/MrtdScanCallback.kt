/*
 * Handles a detected tag. It casts the tag to IsoDep and reads five string arguments, returning
 * silently if any is missing. It posts a Reading state with localized labels and progress 0, then
 * launches readDocument in the view model's scope.
 */
package app.allavo

import android.nfc.tech.IsoDep
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class MrtdScanCallback(private val fragment: MrtdReadFragment) : (Any?) -> Unit {

	override fun invoke(tag: Any?) {
		// A hard cast, so anything other than an IsoDep, including null, throws here.
		val identity = tag as IsoDep
		val seed = fragment.arguments?.getString("ARGS_APPLICANT") ?: return
		val mrtdseed = fragment.arguments?.getString("ARGS_MRTDSEED") ?: return
		val country = fragment.arguments?.getString("ARGS_COUNTRY") ?: return
		val iddoctype = fragment.arguments?.getString("ARGS_IDDOCTYPE") ?: return
		val image_id = fragment.arguments?.getString("ARGS_IMAGE_ID") ?: return

		val viewModel = fragment.viewModel
		// postValue allows this call from a non-main thread; the observer receives the state later
		// on the main thread.
		viewModel.state.postValue(
			ReadState.Reading(
				viewModel.strings.getLabel("sns_mrtdscan_hint_scanning"),
				viewModel.strings.getLabel("sns_mrtdscan_reader_prompt"),
				viewModel.strings.getLabel("sns_alert_action_cancel"),
				0
			)
		)
		viewModel.viewModelScope.launch {
			viewModel.readDocument(
				seed,
				country,
				iddoctype,
				identity,
				mrtdseed,
				image_id
			)
		}
	}
}
