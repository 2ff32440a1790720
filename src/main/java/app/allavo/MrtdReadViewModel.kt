package app.allavo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.welnetia.MrtdReadUseCase
import app.vision.LabelProvider
import base.BaseViewModel2
import app.base.SavedStateDelegate

class MrtdReadViewModel(
    savedStateHandle: SavedStateHandle,
    val strings: LabelProvider,
    val reader: MrtdReadUseCase,
) : BaseViewModel2() {
    /**
     * Taken from saved state under "ARGS_IDDOCTYPE"; null when absent.
     */
    private val idDocType: String? by SavedStateDelegate(savedStateHandle, "ARGS_IDDOCTYPE", null)

    val state = MutableLiveData<ReadState>()

    /**
     * The first screen offers only skip; primaryButton is null.
     */
    override fun showInitialState() {
        state.value = ReadState.Listening(
            resolveText("sns_mrtdscan_title::%s", "sns_mrtdscan_title"),
            resolveText("sns_mrtdscan_subtitle::%s", "sns_mrtdscan_subtitle"),
            resolveText("sns_mrtdscan_hint_prepare::%s", "sns_mrtdscan_hint_prepare"),
            strings.getLabel("sns_mrtdscan_action_skip")
        )
    }

    // Looks up the label for the current document type, falling back to the generic key.
    /** Starts a scan: shows the first state (waiting for the document), in which the chip reading starts. */
    fun scanResult() = showInitialState()

    /** The error state's primary button (ActionClickListener, type 16): scan again. */
    fun onActionClicked() = showInitialState()

    fun resolveText(key: String, fallback: String): CharSequence? {
        // With idDocType "PASSPORT", the key becomes "sns_mrtdscan_title::PASSPORT". If that label
        // is null, the generic key is used. A null idDocType formats as "null".
        return strings.getLabel(key.format(idDocType)) ?: strings.getLabel(fallback)
    }
}
