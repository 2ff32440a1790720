package app.core.domain

import app.sns.styles.SdkComponent

/**
 * Where a document picker's view model reads the verification session from: the applicant's
 * stored id and the session's calls ([sdk]).
 */
class DocumentDataSource(val sdk: SdkComponent) {

    /** The id of the applicant being verified. */
    fun applicantId(): String = sdk.deviceStorage.getApplicantId()
}
