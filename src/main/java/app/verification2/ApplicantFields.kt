package app.verification2

/** Which applicant fields are the applicant's core (personal) data. */
object ApplicantFields {

    /** Whether [key] is a core field ([Applicant.Group.CORE]), which is saved apart. */
    @JvmStatic
    fun isCoreField(key: String): Boolean = Applicant.Type.fromKey(key)?.group == Applicant.Group.CORE
}
