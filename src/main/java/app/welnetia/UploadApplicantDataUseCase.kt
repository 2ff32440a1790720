/*
 * Updates the current applicant with two API calls: non-core fields go through updateFields, then
 * email, phone, merged custom fields and core unset fields go through uploadApplicant, whose
 * returned Applicant is the result. The cached applicant supplies the stored addresses and extra
 * fields that are merged in. Any exception becomes Left.
 */
package app.welnetia

import app.domain.result.Either
import app.domain.safe.EitherUseCase as SafeUseCase
import app.sns.styles.SdkComponent
import app.verification2.Applicant
import app.verification2.ApplicantFields
import com.ixrevan.sns.core.data.model.remote.Metavalue

/** Uploads the applicant's fields, addresses and custom fields. */
class UploadApplicantDataUseCase(sdk: SdkComponent)
    : SafeUseCase<UploadApplicantDataUseCase.Params, Applicant>(sdk.settings) {

    val applicantStore = sdk.deviceStorage
    val applicantApi = sdk.apiService

    data class Params(
        val fields: Map<String, Any?>,
        val unsetFields: List<String>?,
        val customFields: List<Metavalue>,
        val unsetCoreFields: List<String>?
    )

    override suspend fun run(params: Params): Either<Exception, Applicant> = try {
        val applicantId = applicantStore.getApplicantId()
        val applicant = state.fetchApplicant(applicantId, forceUpdateCache = false)

        // The first submitted address is sent together with the applicant's stored addresses
        val fields = params.fields
            .filterNot { ApplicantFields.isCoreField(it.key) }
            .toMutableMap()
            .also { fields ->
                val addresses = (fields["addresses"] as? List<*>) ?: return@also
                // A first element that is neither null nor a Map throws ClassCastException, which
                // ends as Left.
                val first = (addresses.firstOrNull() as Map<*, *>?) ?: return@also
                // For example, submitted [A, B] with stored [C, null] becomes [A, C], so submitted
                // entries after the first are dropped.
                val all = mutableListOf<Any?>().also { list ->
                    list.add(first)
                    applicant.address?.addresses?.also {
                        list.addAll(it.filterNotNull())
                    }
                }
                fields["addresses"] = all
            }

        applicantApi.updateFields(applicantId, fields, params.unsetFields)

        val customFields = mutableMapOf<String, String?>().also { map ->
            applicant.extraFields?.also {
                map.putAll(it.map { field -> field.key to field.value })
            }
            // Submitted custom fields overwrite stored extra fields with the same key.
            params.customFields.forEach {
                map[it.key] = it.value
            }
        }

        Either.Right(
            applicantApi.uploadApplicant(
                applicantId = applicantId,
                email = params.fields["email"] as String?,
                phone = params.fields["phone"] as String?,
                customFields = customFields.map { Metavalue(it.key, it.value) }.toList(),
                unsetFields = params.unsetCoreFields
            )
        )
    } catch (e: Exception) {
        Either.Left(e)
    }
}
