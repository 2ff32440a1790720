/*
 * Lets a questionnaire section travel in a Parcel. writeToParcel writes the four strings and then
 * the question list, and CREATOR reads them back in that same order to rebuild an equal section.
 * Both sides must keep the same order, because a Parcel stores no field names.
 */
package questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One section of a questionnaire: its [id], texts and [questions] in order. */
data class QuestionnaireSection(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("desc") val subtitle: String?,
    @field:SerializedName("hint") val hint: String?,
    @field:SerializedName("items") val questions: List<QuestionnaireQuestion>?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(hint)
        // writeList writes each question with Parcel's generic value writing, so each item must be
        // a type a Parcel can write.
        parcel.writeList(questions)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionnaireSection> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireSection {
            val id = parcel.readString()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val hint = parcel.readString()
            // The list comes back as an untyped ArrayList, read with the question class's loader.
            // A null list that was written is read back as null.
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val questions = parcel.readArrayList(QuestionnaireQuestion::class.java.classLoader) as ArrayList<QuestionnaireQuestion>?
            return QuestionnaireSection(id, title, subtitle, hint, questions)
        }

        override fun newArray(size: Int): Array<QuestionnaireSection?> = arrayOfNulls(size)
    }
}
