/*
 * Holds one questionnaire response, made of seven metadata strings and a list of
 * QuestionnaireSection, and flattens it into a Parcel field by field. writeToParcel and
 * createFromParcel must stay in step: seven strings in a fixed order, a presence flag, a count,
 * then each section. Each section writes itself inline and is read back through
 * QuestionnaireSection.CREATOR, so every section must consume exactly the bytes it wrote.
 */
package questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionnaireResponse(
    @field:SerializedName("_id") val recordId: String?,
    @field:SerializedName("id") val questionnaireId: String?,
    @field:SerializedName("clientId") val clientId: String?,
    @field:SerializedName("modifiable") val modifiable: String?,
    @field:SerializedName("createdAt") val createdAt: String?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("desc") val description: String?,
    @field:SerializedName("sections") val sections: List<QuestionnaireSection>?
) : Parcelable {

    /**
     * Labels fields with their JSON names (_id, id, desc) rather than the property names.
     */
    override fun toString(): String =
        "QuestionnaireResponse(_id=$recordId, id=$questionnaireId, clientId=$clientId, modifiable=$modifiable, " +
            "createdAt=$createdAt, title=$title, desc=$description, sections=$sections)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordId)
        parcel.writeString(questionnaireId)
        parcel.writeString(clientId)
        parcel.writeString(modifiable)
        parcel.writeString(createdAt)
        parcel.writeString(title)
        parcel.writeString(description)
        val list = sections
        // A null list writes only 0, while an empty list writes 1 followed by a count of 0, so the
        // two read back differently.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Sections are written back to back with no length prefix of their own; the reader
                // depends on the count written above.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionnaireResponse> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireResponse {
            val recordId = parcel.readString()
            val questionnaireId = parcel.readString()
            val clientId = parcel.readString()
            val modifiable = parcel.readString()
            val createdAt = parcel.readString()
            val title = parcel.readString()
            val description = parcel.readString()
            var sections: ArrayList<QuestionnaireSection>? = null
            // Reads the strings in the same order writeToParcel wrote them before checking the
            // flag, because any reordering would shift every later read.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<QuestionnaireSection>(size)
                for (i in 0 until size) {
                    list.add(QuestionnaireSection.CREATOR.createFromParcel(parcel))
                }
                sections = list
            }
            return QuestionnaireResponse(
                recordId,
                questionnaireId,
                clientId,
                modifiable,
                createdAt,
                title,
                description,
                sections
            )
        }

        override fun newArray(size: Int): Array<QuestionnaireResponse?> {
            return arrayOfNulls(size)
        }
    }
}
