package kyc.phone.coroutines

import com.mivetix.wallet.screens.kyc.phone.PhoneViewModel

suspend fun PhoneViewModel.CheckMobilePhoneSuspend() {
	userRepository.checkMobilePhone(smsCode.value ?: return)
	isPhoneConfirmed.postValue(true)
}
