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
data class QuestionnaireQuestion @JvmOverloads constructor(
    @field:SerializedName("id") override val id: String?,
    @field:SerializedName("title") override val title: String?,
    @field:SerializedName("desc") override val description: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("required") override val required: Boolean?,
    @field:SerializedName("format") override val format: String?,
    @field:SerializedName("placeholder") override val placeholder: String?,
    @field:SerializedName("hint") override val hint: String?,
    @field:SerializedName("options") override val options: List<QuestionnaireOption>?,
    @field:SerializedName("enabled") override val enabled: Boolean? = true,
) : QuestionnaireField, Parcelable {
    override fun getQuestionnaires(): List<QuestionnaireOption>? = options
}
