/*
 * Clears the phone state locally, then asks the repository to delete the number.
 */
package kyc.phone.coroutines

import com.mivetix.wallet.screens.kyc.phone.PhoneViewModel

suspend fun PhoneViewModel.DeleteMobilePhoneSuspend() {
	mobileNumber.value = null
	// setValue, unlike postValue, applies at once but must run on the main thread.
	isPhoneConfirmed.value = false
	userRepository.deleteMobilePhone()
}
