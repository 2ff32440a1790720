package app.kyc2

import androidx.lifecycle.LiveData
import api.dto2.OneTimeTokenResponse
import app.kyc.model.AddressRequest
import app.kyc.model.KycInfo
import app.kyc.model.KycLevel
import com.mivetix.wallet.data.kyc.DocumentType
import com.mivetix.wallet.data.kyc.KycFile
import com.mivetix.wallet.data.kyc.KycStatus
import com.mivetix.wallet.data.kyc.KycVerificationLevelPair
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspend members must be called from a coroutine; the others return without suspending.
 */
interface KycDataSource {
    suspend fun submitRequest(request: AddressRequest)
    suspend fun refreshStatus()
    suspend fun getAllFiles()
    suspend fun getSubmissionStatus(): OneTimeTokenResponse?
    suspend fun getFileUrl(fileId: Int): String?
    fun observeState(): StateFlow<KycLevel?>
    fun getStatus(): LiveData<KycStatus>
    /**
     * The result is nullable, so callers must handle a missing KycFile; documentType is optional.
     */
    suspend fun uploadFile(
        bytes: ByteArray,
        type: KycFile.Type,
        format: DocumentFormat,
        documentType: DocumentType?
    ): KycFile?

    fun getVerificationLevel(): Int?
    suspend fun getRenbeNia(): List<KycVerificationLevelPair>?
    fun observeKycInfo(): LiveData<KycInfo?>
    fun clearSession()
    suspend fun updateKycInfo(title: String, name: String)

    suspend fun submitVerification()
    /** Saves the mobile number (digits without the country code) for an SMS check. */
    suspend fun saveMobilePhone(countryCode: String, phone: String)
    suspend fun deleteMobilePhone()
    /** Confirms the saved mobile number with the SMS [code]. */
    suspend fun checkMobilePhone(code: String)
    suspend fun cancelUpload()
    /**
     * fileId is a String here, while getFileUrl and replaceFile take Int ids.
     */
    suspend fun deleteFile(fileId: String)
    fun currentState(): KycLevel?
    suspend fun getUserId(): String?
    suspend fun replaceFile(fileId: Int, type: KycFile.Type)
    fun getMaxFileCount(): Int

    /** Reloads the KYC user and files, then the status. */
    suspend fun update()

    fun kycStatus(): KycLevel? = currentState()

    /** The account's level as the enum kept as an int that StartKycAction switches on: 0 for none yet, else the KycLevel ordinal + 1. */
    fun accountState(): Int = kycStatus()?.let { it.ordinal + 1 } ?: 0
}
