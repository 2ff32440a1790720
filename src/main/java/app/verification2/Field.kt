package app.verification2

/**
 * One field of the applicant-data form: a built-in applicant field ([Required]) or a custom one
 * the verification flow adds ([Selection]).
 */
sealed class Field {

    abstract val isRequired: Boolean

    val isOptional: Boolean
        get() = !isRequired

    /** A built-in applicant field of [type]. */
    data class Required(val type: Applicant.Type, override val isRequired: Boolean) : Field() {
        /** A contact field (email, phone). */
        val isInfoField: Boolean
            get() = type.group == Applicant.Group.INFO

        /** A personal-data field (name, birth, nationality, ...). */
        val isCoreField: Boolean
            get() = type.group == Applicant.Group.CORE
    }

    /** A custom field, sent as a metavalue under [key]; [title] is its label. */
    data class Selection(val key: String, val title: String?, override val isRequired: Boolean) : Field() {
        val name: String
            get() = key
    }
}
