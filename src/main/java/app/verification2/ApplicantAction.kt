/*
 * Read-only holder for an applicant action: its ids, type, creation time, document sets and
 * review. The outer class and both nested classes define equals and hashCode over all their stored
 * properties. Nested equality feeds into the outer check through docSets and review, so two
 * actions are equal only when every field matches, down to each document set and the review.
 */
package app.verification2

import com.ixrevan.sns.core.data.model.DocumentType
import requirements.VideoRequirement

/**
 * Every property is set once from the constructor, and its getter returns the stored value with no
 * change.
 */
internal class ApplicantAction(
    actionId: String,
    applicantId: String,
    type: ActionType,
    createdAt: String,
    externalActionId: String,
    docSets: List<DocSetItem>,
    review: ActionReview
) {
    val actionId: String = actionId
        get() = field
    val applicantId: String = applicantId
        get() = field
    val type: ActionType = type
        get() = field
    val createdAt: String = createdAt
        get() = field
    val externalActionId: String = externalActionId
        get() = field
    val docSets: List<DocSetItem> = docSets
        get() = field
    val review: ActionReview = review
        get() = field

    /**
     * One document set of the action. Lists compare element by element, so the order of types
     * matters for equality.
     */
    internal class DocSetItem(
        idDocSetType: DocumentType,
        types: List<String>,
        videoRequired: VideoRequirement
    ) {
        val idDocSetType: DocumentType = idDocSetType
            get() = field
        val types: List<String> = types
            get() = field
        val videoRequired: VideoRequirement = videoRequired
            get() = field

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is DocSetItem) {
                return false
            }
            val `that`: DocSetItem = `object`
            // Equality covers all three properties and must stay in step with hashCode, so that
            // equal items also hash alike.
            return idDocSetType == `that`.idDocSetType && types == `that`.types && videoRequired == `that`.videoRequired
        }

        override fun hashCode(): Int {
            // Field hashes are combined in declaration order with multiplier 31. For field hashes
            // a, b and c the result is (31*a + b)*31 + c.
            var result: Int = idDocSetType.hashCode()
            result = 31 * result + types.hashCode()
            result = 31 * result + videoRequired.hashCode()
            return result
        }

        override fun toString(): String {
            // The label printed is DocSetsItem, not the class name.
            return "" +
                    "DocSetsItem(idDocSetType=" + idDocSetType + ", types=" + types + ", videoRequired=" + videoRequired + ')'
        }
    }

    /**
     * Review details with all fields nullable; Kotlin's == treats two nulls as equal, so two
     * all-null reviews are equal.
     */
    internal class ActionReview(
        reprocessing: Boolean?,
        notificationFailureCnt: Int?,
        reviewStatus: String?,
        autoChecked: Boolean?,
        createDate: String?
    ) {
        val reprocessing: Boolean? = reprocessing
            get() = field
        val notificationFailureCnt: Int? = notificationFailureCnt
            get() = field
        val reviewStatus: String? = reviewStatus
            get() = field
        val autoChecked: Boolean? = autoChecked
            get() = field
        val createDate: String? = createDate
            get() = field

        override fun equals(`object`: Any?): Boolean {
            if (this === `object`) {
                return true
            }
            if (`object` !is ActionReview) {
                return false
            }
            val `that`: ActionReview = `object`
            return reprocessing == `that`.reprocessing && notificationFailureCnt == `that`.notificationFailureCnt && reviewStatus == `that`.reviewStatus && autoChecked == `that`.autoChecked && createDate == `that`.createDate
        }

        override fun hashCode(): Int {
            // A null field contributes 0, so a review whose fields are all null hashes to 0.
            var result: Int = if (reprocessing == null) 0 else reprocessing.hashCode()
            result = 31 * result + (if (notificationFailureCnt == null) 0 else notificationFailureCnt.hashCode())
            result = 31 * result + (if (reviewStatus == null) 0 else reviewStatus.hashCode())
            result = 31 * result + (if (autoChecked == null) 0 else autoChecked.hashCode())
            result = 31 * result + (if (createDate == null) 0 else createDate.hashCode())
            return result
        }

        override fun toString(): String {
            return "" +
                    "Review(" +
                    "reprocessing=" + reprocessing + ", notificationFailureCnt=" + notificationFailureCnt + ", reviewStatus=" + reviewStatus + ", autoChecked=" + autoChecked + ", createDate=" + createDate + ')'
        }
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is ApplicantAction) {
            return false
        }
        val `that`: ApplicantAction = `object`
        // This depends on DocSetItem.equals through the list and on ActionReview.equals, so
        // changing their fields also changes when two actions are equal.
        return actionId == `that`.actionId && applicantId == `that`.applicantId && type == `that`.type && createdAt == `that`.createdAt && externalActionId == `that`.externalActionId && docSets == `that`.docSets && review == `that`.review
    }

    override fun hashCode(): Int {
        var result: Int = actionId.hashCode()
        result = 31 * result + applicantId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + externalActionId.hashCode()
        // List hashCode depends on order and calls DocSetItem.hashCode for each element.
        result = 31 * result + docSets.hashCode()
        result = 31 * result + review.hashCode()
        return result
    }

    override fun toString(): String {
        return "" +
                "Action(" +
                "id=" + actionId + ", applicantId=" + applicantId + ", type=" + type + ", createdAt=" + createdAt + ", externalActionId=" + externalActionId + ", docSets=" + docSets + ", review=" + review + ')'
    }
}
