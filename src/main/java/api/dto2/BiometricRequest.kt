package api.dto2

import md.b_2

data class BiometricRequest(@b_2("biometric_token") val biometricToken: String?)
