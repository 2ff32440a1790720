/*
 * Declares a capture controller: lifecycle calls, setters for preview, overlay, status, document,
 * torch and NFC, NFC tag reading, and a capture start with a completion callback. resetReading and
 * startReading have bodies that forward to stop and start, so an implementation that overrides
 * those calls also changes the aliases.
 */
package app.vision

import android.nfc.tech.IsoDep
import app.verification2.Overlay
import app.verification2.PreviewListener
import app.verification2.Termination
import com.ixrevan.sns.core.data.model.Document

internal interface NfcCaptureController {

    fun start()

    fun stop()

    fun cancel()

    /** Stops the current read, so a following [startReading] starts afresh. */
    fun resetReading() = stop()

    /**
     * Forwards to start, so whatever start does, startReading does too.
     */
    fun startReading() = start()

    /**
     * The callback's IsoDep argument is nullable, so receivers must handle a null tag.
     */
    fun readNfcTag(callback: ((IsoDep?) -> Unit))

    fun release()

    fun setNfcEnabled(enabled: Boolean)

    fun setPreviewListener(value: PreviewListener)

    fun setOverlay(value: Overlay)

    fun setStatus(status: Termination)

    fun setDocument(document: Document)

    fun setTorch(enabled: Boolean): Unit

    fun startCapture(type: String,
                     country: String,
                     subType: String?,
                     mirrored: Boolean = false,
                     onResult: () -> Unit)
}
