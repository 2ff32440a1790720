/*
 * Holds the KYC personal-details form. Each field lives in the SavedStateHandle. Derived LiveData
 * strip the tax ID to digits and check the birth date, and a MediatorLiveData recomputes overall
 * validity whenever any field changes. On creation the form is filled from the repository's cached
 * KYC info, and a default nationality is posted when none is set.
 */
package com.mivetix.wallet.screens.kyc.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import com.mivetix.wallet.BaseViewModel
import com.xgo.wallet.R
import app.config.FeatureFlags
import app.country.Country
import app.country.CountryLookup
import app.kyc2.KycDataSource
import app.support.DateFormats
import app.support.ErrorHandler
import app.support.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Calendar

class PersonalInfoViewModel(
  private val kycService: CountryLookup,
  val kycRepository: KycDataSource,
  private val featureFlags: FeatureFlags,
  handle: SavedStateHandle,
  errorHandler: ErrorHandler
) : BaseViewModel(handle, errorHandler, true) {

  val firstName = handle.getLiveData<String?>(KEY_FIRST_NAME, null)
  val lastName = handle.getLiveData<String?>(KEY_LAST_NAME, null)
  val dateOfBirth = handle.getLiveData<Long?>(KEY_DATE_OF_BIRTH)
  val nationality = handle.getLiveData<Country?>(KEY_NATIONALITY, null)
  /**
   * True only when the feature flag is on and the chosen nationality's code is US; a null
   * nationality gives false.
   */
  val requiresTaxId = nationality.map { featureFlags.isKycUsaFields && it?.code == "US" }
  val taxId = handle.getLiveData<String?>(KEY_TAX_ID, null)
  /**
   * Strips every run of non-digits, so "123-45-6789" becomes "123456789"; null stays null.
   */
  val normalizedTaxId = taxId.map { it?.replace("""[^0-9]+""".toRegex(), "") }
  /**
   * Maps the epoch-millis birth date to a pair of display text and an error string resource, or to
   * an empty string and null when no date is set.
   */
  val dateOfBirthState = dateOfBirth.map {
    if (it == null) {
      "" to null
    } else {
      birthDate.timeInMillis = it
      val display = displayDateFormat.format(birthDate.time)
      // Both cutoffs are rebuilt from the current time on each emission, so the age check follows
      // the clock rather than the moment the view model was created.
      adultCutoff.apply {
        timeInMillis = System.currentTimeMillis()
        add(Calendar.YEAR, -18)
      }
      oldestCutoff.apply {
        timeInMillis = System.currentTimeMillis()
        add(Calendar.YEAR, -120)
      }

      // A birth date later than today minus 18 years, such as 17 years ago, gives too_young; one
      // earlier than today minus 120 years gives too_old.
      val error = when {
        birthDate > adultCutoff -> R.string.too_young
        birthDate < oldestCutoff -> R.string.too_old
        else -> null
      }
      display to error
    }
  }
  val isFormValid = MediatorLiveData<Boolean>()
  /** Context of the save launched from the screen's click: failures go to the error state. */
  @JvmField val dispatcher: kotlin.coroutines.CoroutineContext = launchContext
  val navigationEvent = SingleLiveEvent<Unit>()

  // Reused by every date-of-birth mapping
  private val birthDate = Calendar.getInstance()
  private val adultCutoff = Calendar.getInstance()
  private val oldestCutoff = Calendar.getInstance()

  init {
    // These are per-field checks. The last two always map to true and exist only so that changes
    // to the tax ID requirement or value trigger a recompute.
    val fields = listOf<LiveData<Boolean>>(
      firstName.map { it != null && it.length in 2..50 },
      lastName.map { it != null && it.length in 2..50 },
      dateOfBirthState.map { it.second == null },
      nationality.map { it != null },
      requiresTaxId.map { true },
      normalizedTaxId.map { true }
    )

    // Valid when every field passes and the tax ID matches what the nationality requires
    val formState = {
      fields.all { it.value == true } && if (requiresTaxId.value == true) {
        // For example, "123-45-6789" normalises to nine digits and passes, while eight digits
        // fail.
        normalizedTaxId.value?.length == 9
      } else {
        // When no tax ID is needed, requiresTaxId must still have emitted false; while it is null
        // the form stays invalid.
        requiresTaxId.value == false
      }
    }

    fields.forEach {
      isFormValid.addSource(it) { isFormValid.value = formState() }
    }

    // Filling only happens if the repository's LiveData already holds a value, and it overwrites
    // anything restored from saved state.
    kycRepository.observeKycInfo().value?.let { info ->
      firstName.value = info.user.firstName
      lastName.value = info.user.lastName
      // The birthday string is read as yyyy-MM-dd; SimpleDateFormat.parse throws ParseException on
      // text it cannot read.
      dateOfBirth.value = info.user.birthday?.let(isoDateFormat::parse)?.time
      nationality.value = kycService.findCountryByCode(info.user.nationality)
      // A blank tax ID becomes null so the field starts empty.
      taxId.value = info.user.taxId?.takeIf { it.isNotBlank() }
    }

    if (nationality.value == null) {
      // postValue delivers on a later main-thread pass, so nationality is still null for the rest
      // of init.
      nationality.postValue(kycService.getCountryByPhoneCode(null))
    }
  }

  /**
   * Returns an error resource paired with the bound it breaks, or null. For example, "A" with min
   * 2 gives name_min_error to 2. Null or empty text yields null.
   */
  fun lengthCheck(text: String?, min: Int, max: Int) = when {
    text.isNullOrEmpty() -> null
    text.length < min -> R.string.name_min_error to min
    text.length > max -> R.string.name_max_error to max
    else -> null
  }

  companion object {
    private const val KEY_FIRST_NAME = "KEY_FIRST_NAME"
    private const val KEY_LAST_NAME = "KEY_LAST_NAME"
    private const val KEY_DATE_OF_BIRTH = "KEY_DATE_OF_BIRTH"
    private const val KEY_NATIONALITY = "KEY_NATIONALITY"
    private const val KEY_TAX_ID = "KEY_TAX_ID"

    /**
     * Dates are shown as MM/dd/yyyy but arrive from the repository as yyyy-MM-dd.
     */
    val displayDateFormat = DateFormats.createDateFormat("MM/dd/yyyy")
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd")
  }
}
