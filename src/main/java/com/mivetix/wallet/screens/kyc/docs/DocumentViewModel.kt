/*
 * Holds the state of a KYC document step: a live file list for each file type, the chosen document
 * type and whether the identity files are enough to go on. The document type is kept in saved
 * state and follows the repository's KYC info through a forever observer that init adds and
 * onCleared removes. Uploads and deletes edit a list in place through the repository, then assign
 * it back to its LiveData so observers see the change. reset and reloadFiles instead refill the
 * lists from the loaded KYC info.
 */
package com.mivetix.wallet.screens.kyc.docs

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.mivetix.wallet.BaseViewModel
import com.mivetix.wallet.data.kyc.DocumentType
import com.mivetix.wallet.data.kyc.KycFile
import com.xgo.wallet.R
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.launch
import app.kyc2.DocumentFormat
import app.kyc.model.KycInfo
import app.kyc2.KycDataSource
import retrofit2.HttpException
import app.support.ErrorHandler
import java.util.EnumSet

class DocumentViewModel(
    state: SavedStateHandle,
    eh: ErrorHandler,
    val kycRepository: KycDataSource,
) : BaseViewModel(state, eh, isPreloadEnabled = true) {
    /**
     * Kept under a SavedStateHandle key, so the choice survives process death; it starts as ID
     * card when nothing is saved.
     */
    val documentType: MutableLiveData<DocumentType> =
        state.getLiveData("KEY_DOCUMENT_TYPE", DocumentType.ID_CARD)
    /**
     * Each KycFile.Type gets its own live list here, so a lookup in this map finds an entry for
     * every type.
     */
    val filesByType: Map<KycFile.Type, MutableLiveData<MutableList<KycFile>>> =
        EnumSet.allOf(KycFile.Type::class.java)
            .map { it to MutableLiveData<MutableList<KycFile>>(ArrayList()) }
            .toMap()
    val canProceed: MediatorLiveData<Boolean> = MediatorLiveData()
    /**
     * True once the selfie list holds at least one file; hasAddress does the same for the address
     * list.
     */
    val hasSelfie = filesByType[KycFile.Type.SELFIE]?.map { it.size >= 1 }
    val hasAddress = filesByType[KycFile.Type.ADDRESS]?.map { it.size >= 1 }
    /** The selfie files the selfie step follows. */
    val procFile = filesByType[KycFile.Type.SELFIE]
    /**
     * Reads the current selfie list without observing it, and a null list counts as zero files.
     */
    val hasAllFiles: Boolean
        get() = (filesByType[KycFile.Type.SELFIE]?.value?.size ?: 0) >= 1
    /** Follows the repository's KYC info from init until onCleared removes it. */
    private val kycInfoObserver: Observer<KycInfo?>

    /** Edited documents: reloads the KYC user and files from the server. */
    fun updateKyc() {
        viewModelScope.launch(exceptionHandler) {
            kycRepository.update()
        }
    }

    /** New documents: loads the uploaded files, then [onCreated] runs. */
    fun createKyc(onCreated: () -> Unit) {
        viewModelScope.launch(exceptionHandler) {
            kycRepository.getAllFiles()
            onCreated()
        }
    }

    init {
        // A passport needs one photo, other documents need both sides.
        val requiredDocsCheck: () -> Boolean = {
            val size = (filesByType[KycFile.Type.IDENTITY]?.value ?: emptyList()).count()
            val max = if (documentType.value == DocumentType.PASSPORT) 1 else 2
            size >= max
        }
        // Both the identity list and the document type feed canProceed, so switching from ID card
        // to passport with one photo turns it true without a new upload. The non-null assertion
        // holds because the map has every type.
        for (source in listOf(filesByType[KycFile.Type.IDENTITY], documentType)) {
            canProceed.addSource(source!!) {
                canProceed.value = requiredDocsCheck()
            }
        }

        // Takes the type from KYC info that is already loaded, before the observer is attached.
        kycRepository.observeKycInfo().value?.getUserDetails()?.let {
            documentType.value = it.identityType
        }
        // Info without user details or an identity type leaves the current choice unchanged.
        kycInfoObserver = Observer { info ->
            info?.getUserDetails()?.identityType?.also {
                documentType.value = it
            }
        }
        kycRepository.observeKycInfo().observeForever(kycInfoObserver)
    }

    override fun onCleared() {
        // This pairs with observeForever in init, which has no lifecycle to end it.
        kycRepository.observeKycInfo().removeObserver(kycInfoObserver)
    }

    fun update() {
        viewModelScope.launch(exceptionHandler) {
            kycRepository.cancelUpload()
        }
    }

    fun upload(
        byteArray: ByteArray,
        position: Int,
        fileType: KycFile.Type,
        format: DocumentFormat,
    ): DisposableHandle {
        val job = viewModelScope.launch(exceptionHandler) {
            val files = filesByType[fileType]?.value ?: return@launch
            // The file already at this position, if any, is the one the new upload takes the place
            // of.
            val replaceFile = files.getOrNull(position)
            // A null upload result ends the job and leaves the list unchanged.
            val uploadedFile = kycRepository.uploadFile(
                byteArray,
                fileType,
                format,
                documentType.value ?: DocumentType.ID_CARD
            ) ?: return@launch
            // The old file is passed to replaceFile and dropped from the list only after the new
            // upload has succeeded.
            if (replaceFile != null)  {
                kycRepository.replaceFile(replaceFile.file.id, fileType)
                files.remove(replaceFile)
            }
            // The index is clamped to the list, so position 5 on a two-file list inserts at index
            // 2, the end.
            files.add(position.coerceIn(0, files.size), uploadedFile)
            // Assigning the same list object back is what notifies observers of the in-place
            // change.
            filesByType[fileType]?.value = files
        }

        // The returned handle lets the caller dispose of this completion callback.
        return job.invokeOnCompletion {
            if (it == null) return@invokeOnCompletion
            // On failure the list is set to itself, so observers redraw from what it holds.
            filesByType[fileType]?.also { liveData -> liveData.value = liveData.value }
            // Known HTTP codes become a message id posted to messageId. Any other HTTP code or
            // failure is thrown again from inside the handler.
            when (it) {
                is HttpException -> when (it.code()) {
                    406 -> messageId.postValue(R.string.not_acceptable_error)
                    415 -> messageId.postValue(R.string.unsupported_file_type_error)
                    412 -> messageId.postValue(R.string.file_cant_be_less_than_500_error)
                    413 -> messageId.postValue(R.string.file_cant_be_more_than_10_error)
                    420 -> messageId.postValue(R.string.session_issues_error)
                    421 -> messageId.postValue(R.string.token_expired_error)
                    else -> throw it
                }
                else -> throw it
            }
        }
    }

    /** Refills every file list from the KYC info loaded last. */
    public override fun reset() {
        KycFile.Type.values().forEach { showLoadedFiles(it) }
    }

    /** Deletes the file at [position] of [type] on the server and drops it from the list. */
    suspend fun deleteFile(type: KycFile.Type, position: Int) {
        // A missing list or a position past the end returns without calling the repository.
        val files = filesByType[type]?.value ?: return
        val file = files.getOrNull(position) ?: return
        kycRepository.replaceFile(file.file.id, type)
        files.remove(file)
        filesByType[type]?.value = files
    }

    /** Loads the KYC user and files again, then shows the files of [type]. */
    fun reloadFiles(type: KycFile.Type) {
        viewModelScope.launch(launchContext) {
            kycRepository.update()
            showLoadedFiles(type)
        }
    }

    private fun showLoadedFiles(type: KycFile.Type) {
        // Without loaded KYC info, the list keeps its current contents.
        val files = kycRepository.observeKycInfo().value?.files ?: return
        val loaded = when (type) {
            KycFile.Type.IDENTITY -> files.identity
            KycFile.Type.ADDRESS -> files.address
            KycFile.Type.SELFIE -> files.selfie
        }
        // A fresh mutable copy, so later in-place edits by upload and deleteFile do not change the
        // loaded info's lists.
        filesByType[type]?.value = loaded.toMutableList()
    }
}
