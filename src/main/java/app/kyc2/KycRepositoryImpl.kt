/*
 * Keeps the signed-in user's KYC data in two LiveData holders and two StateFlows, filling them
 * from the KYC API and the auth service. A forever observer on auth state starts a status refresh
 * when the state becomes ACTIVE and empties all four holders when it becomes NONE. Calls that
 * change data on the server, such as address submission, verification request and rejected-status
 * reset, call the API and then update(). update() loads or creates the KYC user, publishes it with
 * its filtered files, then launches updateKycStatus on a background scope. Status either comes
 * straight from the API or is derived by levelMapper from the current level, depending on build
 * flavor and feature flags.
 */
package app.kyc2

import app.kyc.model.KycCheckMobilePhone
import app.kyc.model.KycSaveMobilePhone
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.ApiService
import app.auth.AuthService
import androidx.lifecycle.Observer
import app.config.FeatureFlags
import app.kyc.KycStatusSource
import app.kyc.model.AddressRequest
import app.kyc.model.AllFiles
import app.kyc.model.FileIdRequest
import app.kyc.model.KycInfo
import app.kyc.model.KycLevel
import app.kyc.model.NameRequest
import retrofit2.HttpException
import app.support.BuildFlavor
import app.support.ErrorHandler
import api.dto2.OneTimeTokenResponse
import com.mivetix.wallet.data.kyc.DocumentType
import com.mivetix.wallet.data.kyc.KycFile
import com.mivetix.wallet.data.kyc.KycStatus
import com.mivetix.wallet.data.kyc.KycUser
import com.mivetix.wallet.data.kyc.KycVerificationLevelPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import wallet.api.KycApi

class KycRepositoryImpl(
    val kycApi: KycApi,
    val userSource: ApiService,
    val profileStore: AuthService,
    val coroutineScope: ErrorHandler,
    val sessionState: FeatureFlags,
    val levelMapper: KycStatusSource,
) : KycRepository {
    /**
     * Holds the last KycInfo, the user plus filtered files, posted by update(); null after
     * clearSession.
     */
    private val levelPairs = MutableLiveData<KycInfo?>()
    private val kycStatus = MutableLiveData<KycStatus>()

    /**
     * Written together by fetchVerificationLevel and cleared together by clearSession;
     * updateKycStatus reads both right after the fetch.
     */
    private val currentLevel = MutableStateFlow<KycLevel?>(null)
    private val currentLevelId = MutableStateFlow<Int?>(null)

    /**
     * Scope on the IO dispatcher with no parent job, so work launched here is not tied to any
     * caller's lifetime.
     */
    private val repositoryScope = CoroutineScope(Dispatchers.IO)

    init {
        // observeForever has no lifecycle owner, so this observer stays registered for as long as
        // the auth LiveData lives; auth states other than ACTIVE and NONE do nothing.
        profileStore.authState.observeForever(Observer { state ->
            if (state == AuthService.AuthState.ACTIVE) updateKycStatus() else if (state == AuthService.AuthState.NONE) clearSession()
        })
    }

    /**
     * Keeps only files whose id is greater than the user's matching lastUndeletable value, e.g.
     * with lastUndeletableSelfie 5, selfies 4, 5 and 6 leave only 6; each kept file is wrapped
     * with its KycFile.Type.
     */
    private suspend fun buildFileSet(user: KycUser): AllFiles {
        val response = kycApi.getAllFiles()

        val identity = response.identity.filter {
            it.id > user.lastUndeletableIdentity
        }.map { KycFile(it, KycFile.Type.IDENTITY) }

        val address = response.address.filter {
            it.id > user.lastUndeletableUtilityBill
        }.map { KycFile(it, KycFile.Type.ADDRESS) }

        val selfie = response.selfie.filter {
            it.id > user.lastUndeletableSelfie
        }.map { KycFile(it, KycFile.Type.SELFIE) }

        return AllFiles(identity, address, selfie)
    }

    private suspend fun fetchKycStatus() {
        val status = kycApi.getStatus()
        kycStatus.postValue(status)
    }
    /**
     * Picks the first KycLevel whose statusCodes contain the account's level code, falling back to
     * STARTER_NONE when none matches, while the raw code, possibly null, is stored unchanged.
     */
    private suspend fun fetchVerificationLevel() {
        val account = profileStore.me()
        val verificationLevel = account.verification?.level
        val status = KycLevel.entries.firstOrNull { verificationLevel in it.statusCodes }

        currentLevel.value = status ?: KycLevel.STARTER_NONE
        currentLevelId.value = verificationLevel
    }

    private suspend fun fetchUserOrCreate(): KycUser {
        return try {
            kycApi.getUser()
        } catch (e: Throwable) {
            // Only HTTP 404 counts as a missing user; any other error, network failures included,
            // reaches the caller.
            if (e !is HttpException || e.code() != 404) {
                throw e
            }

            // No KYC user exists yet: create an empty one and load it again
            val user = AddressRequest()
            kycApi.createUser(user)
            kycApi.getUser()
        }
    }

    /**
     * The API call comes first, so if it throws, the refresh through update() is skipped.
     */
    override suspend fun update(request: AddressRequest) {
        kycApi.submitAddress(request)
        update()
    }

    override suspend fun requestVerification() {
        kycApi.requestVerification()
        update()
    }

    override suspend fun resetRejectedStatus() {
        kycApi.resetRejectedStatus()
        update()
    }

    override suspend fun getSubmissionStatus(): OneTimeTokenResponse? {
        return userSource.requestOnetime()
    }

    override suspend fun getSumsubAccessToken(levelId: Int): String {
        return kycApi.getSumsubTokenForLevel(levelId).token
    }

    override fun observeState(): StateFlow<KycLevel?> {
        return currentLevel
    }

    override fun getStatus(): LiveData<KycStatus> {
        return kycStatus
    }

    override suspend fun createFile(
        data: ByteArray,
        type: KycFile.Type,
        format: DocumentFormat,
        documentType: DocumentType?
    ): KycFile {
        // The part is named "file" and its file name takes the format's extension, e.g. extension
        // "png" gives "file.png".
        val requestBody = data.toRequestBody(format.mimeType.toMediaType())

        val partName = "file"
        val partFileName = "file.${format.extension}"

        val part = MultipartBody.Part.createFormData(
            partName, partFileName, requestBody
        )

        val result = when (type) {
            KycFile.Type.IDENTITY -> {
                // Identity uploads default to ID_CARD when no document type is given, and the enum
                // name goes along as a second form-data body.
                val typeInfo = documentType ?: DocumentType.ID_CARD

                val typeString = typeInfo.name
                val contentType = MultipartBody.FORM
                val stringAsBytes = typeString.toRequestBody(contentType)

                kycApi.uploadIdentity(part, stringAsBytes)
            }

            KycFile.Type.ADDRESS -> {
                kycApi.uploadAddress(part)
            }

            KycFile.Type.SELFIE -> {
                kycApi.uploadSelfie(part)
            }
        }

        return KycFile(result, type)
    }

    /**
     * Null before the first level fetch and after sign-out.
     */
    override fun getVerificationLevel(): Int? = currentLevelId.value

    override suspend fun getVerificationLevelPairs(): List<KycVerificationLevelPair> {
        return kycApi.getLevels().levels
    }

    override fun updateKycStatus() {
        // Nothing is returned to the caller; errors go to coroutineScope.exceptionHandler.
        repositoryScope.launch(coroutineScope.exceptionHandler) {
            // Must run first, because the feature-flag branch reads the level and id it sets.
            fetchVerificationLevel()

            when {
                // When BuildFlavor.code is 6, status always comes from the API, whatever the flags
                // say.
                BuildFlavor.code == 6 -> fetchKycStatus()
                sessionState.isExtendedKycEnabled() || sessionState.isFullKycEnabled() -> {
                    val status = currentLevel.value
                    val levelId = currentLevelId.value

                    // If either value is null nothing is posted and the previous status stays.
                    if (status != null && levelId != null) {
                        kycStatus.postValue(levelMapper.toStatus(status, levelId))
                    }
                }
                else -> fetchKycStatus()
            }
        }
    }

    override suspend fun updateKycInfo(firstName: String, lastName: String) {
        val request = NameRequest(firstName = firstName, lastName = lastName)
        kycApi.updateProfile(request)
    }

    override suspend fun update() {
        // Network work runs on IO; updateKycStatus starts only after the user and files are
        // loaded, and update() returns without waiting for it.
        withContext(Dispatchers.IO) {
            val user = fetchUserOrCreate()
            levelPairs.postValue(KycInfo(user, buildFileSet(user)))
        }
        updateKycStatus()
    }

    override suspend fun submitVerification() {
        kycApi.submitVerification()
    }

    override suspend fun saveMobilePhone(countryCode: String, phone: String) {
        kycApi.saveMobilePhone(KycSaveMobilePhone(mobilePhone = phone, mobilePhoneCountryCode = countryCode))
    }

    override suspend fun deleteMobilePhone() {
        kycApi.deleteMobilePhone()
    }

    override suspend fun checkMobilePhone(code: String) {
        kycApi.checkMobilePhone(KycCheckMobilePhone(code))
    }

    override suspend fun removeFile(fileId: String) {
        kycApi.deleteFile(FileIdRequest(fileId))
    }

    override fun currentState(): KycLevel? {
        return currentLevel.value
    }

    override suspend fun getSumsubAccessToken(): String {
        return kycApi.getSumsubToken().token
    }

    override suspend fun deleteFile(requestId: Int, type: KycFile.Type) {
        // Any failure is caught and dropped, so callers cannot tell whether the delete happened.
        runCatching {
            when (type) {
                KycFile.Type.IDENTITY -> kycApi.deleteIdentity(requestId)
                KycFile.Type.ADDRESS -> kycApi.deleteAddress(requestId)
                KycFile.Type.SELFIE -> kycApi.deleteSelfie(requestId)
            }
        }
    }

    override fun getMaxFileCount(): Int {
        return when {
            // Full KYC is checked first, so with both flags on the count is 3.
            sessionState.isFullKycEnabled() -> 3
            sessionState.isExtendedKycEnabled() -> 2
            else -> 1
        }
    }

    override fun observeKycInfo(): LiveData<KycInfo?> {
        return levelPairs
    }

    /**
     * Each of these overrides only forwards to another method of this class.
     */
    override suspend fun submitRequest(request: AddressRequest) = update(request)

    override suspend fun refreshStatus() = requestVerification()

    override suspend fun getAllFiles() = update()

    /**
     * Passes fileId as the level id of getSumsubAccessToken(levelId) and returns that token.
     */
    override suspend fun getFileUrl(fileId: Int): String? = getSumsubAccessToken(fileId)

    override suspend fun uploadFile(
        bytes: ByteArray,
        type: KycFile.Type,
        format: DocumentFormat,
        documentType: DocumentType?
    ): KycFile? = createFile(bytes, type, format, documentType)

    override suspend fun getRenbeNia(): List<KycVerificationLevelPair>? = getVerificationLevelPairs()

    /** Drops the loaded KYC state of the signed-out user. */
    override fun clearSession() {
        // The StateFlows are set directly; the LiveData use postValue, so this can run off the
        // main thread.
        currentLevel.value = null
        currentLevelId.value = null
        levelPairs.postValue(null)
        kycStatus.postValue(null)
    }

    /**
     * Only reloads through update().
     */
    override suspend fun cancelUpload() = update()

    override suspend fun deleteFile(fileId: String) = removeFile(fileId)

    override suspend fun getUserId(): String? = getSumsubAccessToken()

    /**
     * Only deletes; failures are dropped as in deleteFile.
     */
    override suspend fun replaceFile(fileId: Int, type: KycFile.Type) = deleteFile(fileId, type)
}
