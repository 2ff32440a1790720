/*
 * Bundles an id with a list of Questionnaire objects for parceling. Each questionnaire is written
 * inline through its own writeToParcel, after a presence flag and a count. CREATOR reads them back
 * through Questionnaire.CREATOR in the same order, so both sides must agree on that layout.
 */
package questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionnaireSubmitModel(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("questionnaires") val questionnaires: List<Questionnaire>?
) : Parcelable {

    /**
     * Starts with a null id but an empty, non-null list, so parceling a default instance writes
     * flag 1 and count 0.
     */
    constructor() : this(null, ArrayList())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        val list = questionnaires
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionnaireSubmitModel> = object :
            Parcelable.Creator<QuestionnaireSubmitModel> {
            override fun createFromParcel(parcel: Parcel): QuestionnaireSubmitModel {
                val id = parcel.readString()
                var questionnaires: ArrayList<Questionnaire>? = null
                // A 0 flag leaves questionnaires null; otherwise the count sets how many
                // Questionnaire records are read in sequence.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<Questionnaire>(size)
                    for (i in 0 until size) {
                        list.add(Questionnaire.CREATOR.createFromParcel(parcel))
                    }
                    questionnaires = list
                }
                return QuestionnaireSubmitModel(id, questionnaires)
            }

            override fun newArray(size: Int): Array<QuestionnaireSubmitModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns a new instance that keeps the id and swaps in the given list. Because it is
         * declared inside the companion, it is only in scope where companion members are, and from
         * Java it appears as a static method taking the receiver first.
         */
        @JvmStatic
        fun QuestionnaireSubmitModel.copyWithQuestionnaires(questionnaires: List<Questionnaire>?): QuestionnaireSubmitModel =
            QuestionnaireSubmitModel(id, questionnaires)
    }
}
