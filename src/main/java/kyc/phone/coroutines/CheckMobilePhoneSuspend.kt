/*
 * Checks the entered SMS code and publishes whether the phone is confirmed.
 */
package kyc.phone.coroutines

import com.mivetix.wallet.screens.kyc.phone.PhoneViewModel

suspend fun PhoneViewModel.CheckMobilePhoneSuspend() {
	// A null code returns without posting anything; a failure posts false and then rethrows to the
	// caller.
	try { userRepository.checkMobilePhone(smsCode.value ?: return) } catch (e: Exception) { isPhoneConfirmed.postValue(false); throw e }
	isPhoneConfirmed.postValue(true)
}
