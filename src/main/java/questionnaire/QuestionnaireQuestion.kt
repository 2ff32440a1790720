package questionnaire

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One question of a questionnaire as the backend sends it: its [id] (the answer's key), texts,
 * [type] ("text", "date", "select", ... or "section" for a section header carried as a question),
 * whether an answer is [required], the answer [format], the input's [placeholder] and [hint], and
 * the [options] of a choice question.
 */
@Parcelize
data class QuestionnaireQuestion(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("desc") val description: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("required") val required: Boolean?,
    @field:SerializedName("format") val format: String?,
    @field:SerializedName("placeholder") val placeholder: String?,
    @field:SerializedName("hint") val hint: String?,
    @field:SerializedName("options") val options: List<QuestionnaireOption>?,
    @field:SerializedName("enabled") override val enabled: Boolean? = true,
) : QuestionnaireField, Parcelable
