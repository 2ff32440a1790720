/*
 * Saves the selected country code and the entered number, then signals navigation.
 */
package kyc.phone.coroutines

import com.mivetix.wallet.screens.kyc.phone.PhoneViewModel

import java.util.regex.Pattern

suspend fun PhoneViewModel.SaveMobilePhoneSuspend() {
	// A missing country or number returns silently, with no save and no navigation.
	val countryCode = selectedCountry.value?.phoneCode?.toString() ?: return
	val phone = mobileNumber.value ?: return
	// Removes each run of non-digits, so "(050) 123-45" becomes "05012345".
	val phoneDigOnly: String = Pattern.compile("[^0-9]+").matcher(phone).replaceAll("")
	userRepository.saveMobilePhone(countryCode, phoneDigOnly)
	// Posted only after saveMobilePhone returns, so an exception skips navigation.
	navigateEvent.postValue(Unit)
}
