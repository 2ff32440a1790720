/*
 * Reads the chip over IsoDep on the IO dispatcher with the view model's reader, then turns the
 * outcome into screen state. Each progress callback publishes a Reading state. An Idle result
 * becomes Complete, a VerificationException goes to the view model's resource, and any other error
 * becomes an Error state with retry and skip.
 */
package app.allavo

import android.nfc.tech.IsoDep
import app.welnetia.MrtdReadUseCase
import app.welnetia.readBlock
import app.verification2.VerificationException
import app.support.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startReadCoroutine(
    viewModel: MrtdReadViewModel,
    biometricGroups: String,
    documentNumber: String,
    expirationDate: String,
    isoDep: IsoDep,
    caPublicKey: String,
    chipAuthCurve: String
) {
    // readBlock takes the key, curve and access data in its own parameter order, which is not the
    // order this function receives them in.
    val readResult = withContext(
        Dispatchers.IO,
        readBlock(
            caPublicKey,
            isoDep,
            viewModel.reader,
            biometricGroups,
            chipAuthCurve,
            documentNumber,
            expirationDate,
            { progress ->
                viewModel.state.value = ReadState.Reading(
                    viewModel.strings.getLabel("sns_mrtdscan_hint_scanning"), viewModel.strings.getLabel("sns_mrtdscan_reader_prompt"), viewModel.strings.getLabel("sns_alert_action_cancel"), progress)
            }
        )
    )

    when (readResult) {
        MrtdReadUseCase.ReadResult.Idle -> {
            viewModel.state.value = ReadState.Complete(viewModel.strings.getLabel("sns_general_dataSubmited"))
        }

        is MrtdReadUseCase.ReadResult.ErrorResult -> {
            when (readResult.exception) {
                is VerificationException -> {
                    // This branch sets only resource, so state keeps its last value, the most
                    // recent Reading step.
                    viewModel.resource.value = Resource(readResult.exception)
                }

                else -> {
                    viewModel.state.value = ReadState.Error(viewModel.strings.getLabel("sns_mrtdscan_reader_error"), viewModel.strings.getLabel("sns_mrtdscan_action_retry"), viewModel.strings.getLabel("sns_mrtdscan_action_skip"))
                }
            }
        }
    }
}
