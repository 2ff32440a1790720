/*
 * Validates the applicant's data form entries and, when they pass, uploads them as one submission
 * from the view model's coroutine scope. Entries are split into typed Required fields and
 * Selection fields. Errors are posted to fieldErrors and stop the run before any upload. Valid
 * Required values become a key-to-value map with an optional nested "addresses" list. Selection
 * values become Metavalue items. The code also lists the keys the applicant previously had but now
 * left empty. isLoading and isSubmitted bracket every path: they are set at the start and reset on
 * each exit.
 */
package applicant.datadoc

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.domain.GetConfigUseCase
import app.domain.result.Result
import app.domain.safe.execute
import app.event.Event
import app.welnetia.UploadApplicantDataUseCase
import app.sns.selection.SelectionResults.FieldsSelected as SelectionResults
import app.sns.styles.AppServices
import app.verification2.Applicant
import app.verification2.Field
import applicant.datadoc.SNSApplicantDataDocumentViewModel.Entry
import applicant.datadoc.SNSApplicantDataDocumentViewModel.FieldError
import com.ixrevan.sns.core.data.model.remote.Metavalue
import com.xgo.wallet.R
import java.text.DateFormat
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Returns the launched Job; entries is a Sequence and is traversed several times below, once per
 * filter pass.
 */
internal fun SNSApplicantDataDocumentViewModel.submitApplicantData(entries: Sequence<Entry>) =
    viewModelScope.launch {
        isLoading.postValue(true)
        isSubmitted.postValue(false)

        // Collects one FieldError per failing entry; passing entries map to null and are dropped,
        // so an empty list means the form is valid.
        val fieldErrors = entries
            .mapNotNull { entry ->
                when (entry.field) {
                    is Field.Required -> {
                        when {
                            // A Required entry is only checked for format when it has a value or
                            // is optional. An empty non-optional value gets fieldIsRequired, while
                            // an empty optional value passes. A value of only spaces counts as
                            // present here.
                            entry.field.isOptional || entry.value.isNotEmpty() -> {
                                when {
                                    entry.field.type == Applicant.Type.dob && entry.value.isNotEmpty() -> {
                                        // Must be a valid date, and it must not lie in the future.
                                        try {
                                            val date = DateFormat.getDateInstance().parse(entry.value)
                                            // The date is parsed in the default locale's date
                                            // style, and the comparison is with the current
                                            // instant. A date for today parses to midnight, so it
                                            // is earlier than now and accepted, while tomorrow's
                                            // date is rejected. Text that fails to parse lands in
                                            // the catch block.
                                            if (date != null && date >= Calendar.getInstance().time) {
                                                FieldError(entry.field, R.string.sns_data_error_fieldIsMalformed)
                                            } else {
                                                null
                                            }
                                        } catch (e: Exception) {
                                            FieldError(entry.field, R.string.sns_data_error_fieldIsMalformed)
                                        }
                                    }

                                    entry.field.type == Applicant.Type.email && entry.value.isNotEmpty() -> {
                                        // Must be a valid email address.
                                        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(entry.value).matches()) {
                                            FieldError(entry.field, R.string.sns_data_error_fieldIsMalformed)
                                        } else {
                                            null
                                        }
                                    }

                                    else -> null
                                }
                            }

                            else -> {
                                FieldError(entry.field, R.string.sns_data_error_fieldIsRequired)
                            }
                        }
                    }

                    is Field.Selection -> {
                        when {
                            // Unlike Required fields, Selection fields use isBlank, so a value of
                            // "  " counts as missing here. A blank value on a non-required
                            // selection passes and is still sent as a metavalue.
                            entry.value.isBlank() && entry.field.isRequired -> {
                                FieldError(entry.field, R.string.sns_data_error_fieldIsRequired)
                            }

                            else -> {
                                null
                            }
                        }
                    }
                }
            }
            .toList()

        when {
            // On any error, nothing is fetched or uploaded. The full error list replaces whatever
            // fieldErrors held before.
            fieldErrors.isNotEmpty() -> {
                @Suppress("UNCHECKED_CAST")
                (this@submitApplicantData.fieldErrors as MutableLiveData<List<FieldError>>).postValue(fieldErrors)
                isLoading.postValue(false)
                isSubmitted.postValue(true)
            }

            else -> {
                val fieldEntries = entries
                    .filter { it.field is Field.Required }
                    .toList()

                val selectedEntries = entries
                    .filter { it.field !is Field.Required }
                    .toList()

                // The map holds only non-empty Required entries keyed by type.key, with insertion
                // order kept. If two entries share a key, the later value overwrites the earlier
                // one.
                val fields = fieldEntries
                    .filter { it.value.isNotEmpty() }
                    .associateTo(LinkedHashMap<String, Any>()) { entry ->
                        val field = entry.field as Field.Required
                        val value = when (field.type) {
                            Applicant.Type.dob -> {
                                val date = DateFormat.getDateInstance().parse(entry.value)

                                // Validation already rejected unparsable dates, so this re-parse
                                // is expected to succeed. The parsed date is then re-rendered in
                                // dateFormat, with "" used if parse returns null.
                                date?.let { dateFormat.format(it) } ?: ""
                            }

                            else -> entry.value
                        }

                        val key = field.type.key

                        Pair(key, value)
                    }

                // Holds the same non-empty entries, narrowed to fields flagged isRequired, and
                // later nested under "addresses" rather than sent flat.
                val addressFields = fieldEntries
                    .filter { it.value.isNotEmpty() && (it.field as Field.Required).isRequired }
                    .associateTo(LinkedHashMap<String, String>()) {
                        val field = it.field as Field.Required

                        Pair(field.type.key, it.value)
                    }

                // If fetching the config fails, the error is posted as a one-shot Event and the
                // flags are reset. return@launch then ends the coroutine before anything is
                // uploaded.
                val applicant = when (val params = model.execute(GetConfigUseCase.Params())) {
                    is Result.Success -> {
                        params.value
                    }

                    is Result.Error -> {
                        resultFields.postValue(Event(params.error))
                        isLoading.postValue(false)
                        isSubmitted.postValue(true)

                        return@launch
                    }
                }

                applicantRef = applicant

                // Info fields left empty although the applicant already has a value for them.
                val unsetFields = fieldEntries
                    .filter { entry ->
                        val current = currentApplicant()
                        // A key is listed only when the entry was cleared but currentApplicant()
                        // still reports a non-empty value for it. takeIf turns an empty list into
                        // null for the upload params.
                        val field = entry.field as? Field.Required
                        field != null && field.isInfoField && entry.value.isEmpty() &&
                            !applicantValue(current, field).isNullOrEmpty()
                    }
                    .map { (it.field as Field.Required).type.key }
                    .takeIf { it.isNotEmpty() }

                // Core fields left empty although the applicant already has a value for them.
                val unsetCoreFields = fieldEntries
                    .filter { entry ->
                        val current = currentApplicant()
                        val field = entry.field as? Field.Required
                        field != null && field.isCoreField && entry.value.isEmpty() &&
                            !applicantValue(current, field).isNullOrEmpty()
                    }
                    .map { (it.field as Field.Required).type.key }
                    .takeIf { it.isNotEmpty() }

                // The country entry is copied in even when its value is empty, because it is
                // looked up among all Required entries, not only the non-empty ones.
                if (addressFields.isNotEmpty()) {
                    fieldEntries
                        .firstOrNull { (it.field as? Field.Required)?.type == Applicant.Type.country }
                        ?.let {
                            addressFields["country"] = it.value
                        }

                    fields["addresses"] = listOf(addressFields)
                }

                // Every Selection entry is turned into a metavalue, including blank ones that
                // passed validation.
                val metavalues = selectedEntries.map {
                    val field = it.field as Field.Selection

                    Metavalue(field.key, it.value)
                }

                val selected = arrayListOf<String>()

                // Key order is the field keys first, including "addresses" when it was added, then
                // metavalue keys. The list is reported to AppServices only when an instance is
                // available.
                selected.addAll(fields.keys)
                selected.addAll(metavalues.map { it.key })

                AppServices.get()?.let { services ->
                    services.select(SelectionResults(selected))
                }

                val params = UploadApplicantDataUseCase.Params(
                    fields,
                    unsetFields,
                    metavalues,
                    unsetCoreFields
                )

                when (val result = uploadApplicantData.execute(params)) {
                    is Result.Success -> {
                        // Uses value directly rather than postValue, which assumes the coroutine
                        // is running on the main thread, as viewModelScope does by default.
                        label.value = Event(Any())
                    }

                    is Result.Error -> {
                        resultFields.postValue(Event(result.error))
                    }
                }

                // Reached after both upload outcomes, so the loading state always clears once the
                // upload returns.
                isLoading.postValue(false)
                isSubmitted.postValue(true)
            }
        }
    }
