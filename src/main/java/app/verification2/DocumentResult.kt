package app.verification2

import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize

/**
 * What a document capture screen returns: the captured [file] (null when nothing was captured),
 * the document's [type] and [side], and how far the image is turned ([rotation], degrees).
 */
@Parcelize
data class DocumentResult(
    val file: File?,
    val type: String? = null,
    val side: DocumentSide? = null,
    val rotation: Int = 0,
) : Parcelable
