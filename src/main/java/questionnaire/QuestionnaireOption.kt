package questionnaire

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One choice of a choice question: the [value] sent as the answer and the [label] shown. */
@Parcelize
data class QuestionnaireOption(
    @field:SerializedName("value") val value: String?,
    @field:SerializedName("title") val label: String?,
) : Parcelable {
    /** The text shown for the choice. */
    val title: String? get() = label

    /** A line under the title; choices carry none. */
    val description: String? get() = null

    override fun toString(): String = label ?: value ?: ""
}
