package applicant.datadoc

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.support.Resource
import app.verification2.Applicant
import app.verification2.Field
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * State of the applicant-data form (see MapHolder): the loading and submitted flags, the errors
 * of the fields the last submit rejected, and one-shot events for a failed or successful upload.
 * The submit itself is submitApplicantData (SubmitApplicantDataJob).
 */
class SNSApplicantDataDocumentViewModel(
    val savedStateHandle: SavedStateHandle,
    /** Loads the applicant. */
    val model: ApplicantDataRepository,
    val uploadApplicantData: app.welnetia.UploadApplicantDataUseCase,
) : ViewModel() {

    /** One field of the form with the text entered in it. */
    data class Entry(val field: Field, val value: String)

    /** A field the submit rejected, with the string resource saying why. */
    data class FieldError(val field: Field, val messageRes: Int)

    val isLoading = MutableLiveData<Boolean>()

    val isSubmitted = MutableLiveData<Boolean>()

    val fieldErrors: LiveData<List<FieldError>> = MutableLiveData()

    /** The error of a failed load or upload, handled once. */
    val resultFields = MutableLiveData<app.event.Event<Exception>>()

    /** Set once the fields are uploaded. */
    val label = MutableLiveData<app.event.Event<Any>>()

    /** The applicant as last loaded from the backend. */
    var applicantRef: Applicant? = null

    /** The format dates are sent in (ISO date). */
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun currentApplicant(): Applicant? = applicantRef

    /** What [applicant] has for the built-in [field]; null when nothing. */
    fun applicantValue(applicant: Applicant?, field: Field.Required): String? = applicant?.valueOf(field.type)
}
