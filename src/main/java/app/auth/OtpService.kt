/*
 * Wraps ApiService one-time-password calls, publishing the code list through LiveData and marking
 * AuthService ACTIVE once enabling succeeds.
 */
package app.auth

import androidx.lifecycle.MutableLiveData
import api.dto2.OtpInfo
import api.dto2.OtpValidateRequest
import api.dto2.OtpValidatedRequest

class OtpService(
  private val authManager: AuthService,
  val otpRepository: ApiService
) {
  val otpListLiveData = MutableLiveData<List<OtpInfo>>()
  val otpSentEvent = SingleLiveEvent<Unit>()

  suspend fun sendOtp(id: Long, otp: String?, channel: String?) {
    otpRepository.deleteOtp(
      id,
      OtpValidatedRequest(otp, channel)
    )
  }

  suspend fun enable2fa(id: Long, otp: String) {
    // An empty code skips the request and leaves the auth state unchanged.
    if (otp.isEmpty()) return

    otpRepository.updateOtp(id, OtpValidateRequest(otp))
    authManager.authState.postValue(AuthService.AuthState.ACTIVE)
  }

  suspend fun updateOtpList() {
    // A null response or missing list posts an empty list instead.
    otpListLiveData.postValue(otpRepository.getOtp()?.otp_list ?: emptyList())
  }
}
