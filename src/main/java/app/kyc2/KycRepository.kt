/*
 * Declares KYC backend operations beyond KycDataSource: changing user data, requesting
 * verification, clearing a rejection, uploading and removing files, and fetching Sumsub tokens and
 * level pairs.
 */
package app.kyc2

import app.kyc.model.AddressRequest
import com.mivetix.wallet.data.kyc.DocumentType
import com.mivetix.wallet.data.kyc.KycFile
import com.mivetix.wallet.data.kyc.KycVerificationLevelPair

/**
 * The KYC repository's own operations; KycDataSource's members are answered from these.
 */
interface KycRepository : KycDataSource {
    suspend fun update(request: AddressRequest)
    suspend fun requestVerification()
    suspend fun resetRejectedStatus()
    suspend fun getSumsubAccessToken(levelId: Int): String
    /**
     * Uploads raw bytes tagged with a file type and format; documentType may be null.
     */
    suspend fun createFile(
        data: ByteArray,
        type: KycFile.Type,
        format: DocumentFormat,
        documentType: DocumentType?
    ): KycFile
    suspend fun getVerificationLevelPairs(): List<KycVerificationLevelPair>
    /**
     * The only member declared here without suspend, so it can be called outside a coroutine.
     */
    fun updateKycStatus()
    suspend fun removeFile(fileId: String)
    suspend fun getSumsubAccessToken(): String
    suspend fun deleteFile(requestId: Int, type: KycFile.Type)
}
