/*
 * Base screen for one KYC document type. It lists the files of [type] from the activity-shared
 * DocumentViewModel, turning them into rows with the subclass's buildItems; NewFile placeholders
 * stand for slots that have no file. Tapping a row opens the menu chooser through navigation. The
 * picked entry comes back as a fragment result and either deletes the file or starts the camera or
 * a picker, with a request code of offset plus row position. onActivityResult turns that code back
 * into the position, marks the row in progress and uploads the bytes. The model's LiveData then
 * redraws the list and clears the next-button spinner.
 */
package app.kyc.hilt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.support.BaseWalletFragment
import app.support.TextStyle
import app.support.debugLog
import app.support.getFragmentResultLiveData
import app.kyc2.DocumentFormat
import app.support.BitmapUtils
import app.ui.CountryRepositoryHolder
import app.ui.navigateToNextKycStep
import app.ui.navigateToPreviousKycStep
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mivetix.wallet.data.kyc.KycFile
import com.mivetix.wallet.screens.camera.CameraActivity
import com.mivetix.wallet.screens.kyc.KycViewModel
import com.mivetix.wallet.screens.kyc.docs.DocumentViewModel
import com.mivetix.wallet.utils.views.SpanningLinearLayoutManager
import com.xgo.wallet.R
import com.xgo.wallet.databinding.KycPhotoItemVerticalBinding
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * type picks which LiveData in filesByType is observed and is the file type passed to every
 * upload, delete and reload.
 */
abstract class BaseDocumentFragment<Binding : ViewBinding>(private val type: KycFile.Type) :
    BaseWalletFragment<Binding>() {

    /**
     * Placeholder row for a slot with no file. inProgress is a var that setItemInProgress flips in
     * place, and it takes part in data-class equality, so flipping it changes how
     * DocumentDiffCallback matches the row.
     */
    data class NewFile(val text: String, val optional: Boolean = true, var inProgress: Boolean = false) {

    }

    lateinit var adapter: DocumentAdapter

    /**
     * Scoped to the activity, so other fragments of the activity share this instance; reset() runs
     * each time this view is built, before the observers attach.
     */
    private val documentViewModel: DocumentViewModel by activityViewModels()
    val kycViewModel: KycViewModel by activityViewModels()

    lateinit var profileMapper: CountryRepositoryHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built here because the inner adapter calls requireContext() and needs profileMapper to
        // be assigned already.
        adapter = VerticalDocumentAdapter(profileMapper)

        documentViewModel.reset()

        val files: RecyclerView = view.requireViewById(R.id.recyclerView)
        files.adapter = adapter

        val layoutManager = SpanningLinearLayoutManager(requireContext())
        layoutManager.spacing = resources.getDimension(R.dimen.spacing_5x).toInt()
        files.layoutManager = layoutManager

        // If filesByType has no entry for type, nothing is observed. The block passed to setItems
        // scrolls back when the list shrank: with 3 files and the last fully visible row at
        // position 3, it scrolls to position 2.
        documentViewModel.filesByType[type]?.observe(viewLifecycleOwner) { files ->
            adapter.setItems(buildItems(files)) {
                // If last item was deleted, we need to scroll up
                if (files.isNotEmpty() && layoutManager.findLastCompletelyVisibleItemPosition() >= files.size) {
                    requireView().requireViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(files.size - 1)
                }

                setNextButtonLoading(false)
            }
        }

        // The chooser answers under MENU_FRAGMENT_REQUEST with the picked entry and the "position"
        // it was opened with (see onFileClick).
        getFragmentResultLiveData<Pair<TextStyle, Int>>(MENU_FRAGMENT_REQUEST)?.observe(viewLifecycleOwner) { (item, position) ->
            onMenuItemSelected(item.id, position)
        }
    }

    override fun reloadContent() {
        super.reloadContent()

        setNextButtonLoading(false)
    }

    /**
     * Camera and gallery entries offered for every row; subclasses may override them. The array is
     * lazy because resources is only usable once the fragment is attached.
     */
    protected open val menuItems: Array<Parcelable> by lazy {
        arrayOf<Parcelable>(
            TextStyle(
                id = R.id.menuCamera,
                icon = R.drawable.ic_camera,
                text = resources.getString(R.string.kyc_selfie_label)
            ),
            TextStyle(
                id = R.id.menuGallery,
                icon = R.drawable.ic_gallery,
                text = resources.getString(R.string.qr_open_gallery)
            )
        )
    }

    private val deleteMenuItem by lazy {
        TextStyle(
            id = R.id.menuDelete,
            icon = R.drawable.ic_trash,
            text = resources.getString(R.string.delete),
            type = R.color.red
        )
    }

    /**
     * Handles an item picked in the menu chooser for the document at [position]
     */
    open fun onMenuItemSelected(itemId: Int, position: Int) {
        // Camera and gallery both use position + PHOTO_REQUEST_OFFSET as the request code, so row
        // 1 gives 3331, which onActivityResult decodes back to 1.
        when (itemId) {
            R.id.menuCamera -> startActivityForResult(
                Intent(requireContext(), CameraActivity::class.java),
                position + PHOTO_REQUEST_OFFSET
            )
            R.id.menuDelete -> deleteFile(position)
            R.id.menuGallery -> {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT

                startActivityForResult(
                    Intent.createChooser(intent, "Select Picture"),
                    position + PHOTO_REQUEST_OFFSET
                )
            }
        }
    }

    /**
     * Called when current document should be deleted
     */
    protected fun deleteFile(position: Int) {
        // Show the spinner on the row before the coroutine starts removing the file.
        setItemInProgress(position)
        val model = documentViewModel
        // invokeOnCompletion fires on success, failure or cancellation, so the files of this type
        // are reloaded in every case.
        model.viewModelScope.launch(model.launchContext) {
            model.deleteFile(type, position)
        }.invokeOnCompletion {
            // refresh the files of this type once the deletion has finished
            model.reloadFiles(type)
        }
    }

    protected fun onFileClick(position: Int) {

        // += on an Array builds a new array, so the lazy menuItems never gains the delete entry.
        var menuItems = menuItems

        val file = documentViewModel.filesByType[type]?.value?.getOrNull(position)
        // Delete is offered only when the model's current list has a file at this position.
        if (file != null) {
            menuItems += deleteMenuItem
        }

        // The chooser hands the position back in its result, which is how onMenuItemSelected knows
        // which row to act on.
        findNavController().navigate(
            R.id.menuChooserFragment, bundleOf(
                "requestId" to MENU_FRAGMENT_REQUEST,
                "position" to position,
                "menu" to menuItems
            )
        )
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result other than RESULT_OK, or one without a data URI, is ignored and leaves the list
        // as it was.
        if (resultCode == Activity.RESULT_OK) {
            val uri = data?.data ?: return
            try {
                when {
                    // Codes of 4440 and above are read back as a PDF for row code − 4440, so 4442
                    // means row 2. Any lower code is decoded against 3330 and uploaded as a
                    // compressed JPG.
                    requestCode >= GALLERY_REQUEST_OFFSET -> {
                        val position = requestCode - GALLERY_REQUEST_OFFSET
                        setItemInProgress(position)

                        val inputStream = requireContext().contentResolver.openInputStream(uri) ?: return
                        // The whole file is read into memory before the upload.
                        val content = inputStream.readBytes()
                        documentViewModel.upload(content, position, type, DocumentFormat.PDF)
                    }

                    else -> {
                        val position = requestCode - PHOTO_REQUEST_OFFSET
                        setItemInProgress(position)

                        // The image is decoded down-sampled toward 1024×1024 and then compressed.
                        // A null from either helper returns without uploading.
                        val bitmap = BitmapUtils.loadSampledBitmap(requireContext(), uri, 1024, 1024) ?: return
                        val compressed = BitmapUtils.compressToLimit(bitmap) ?: return

                        documentViewModel.upload(compressed, position, type, DocumentFormat.JPG)
                    }
                }
            } catch (e: Throwable) {
                debugLog {
                    Timber.d(e)
                }
                // On any failure, including removeAt in setItemInProgress with an out-of-range
                // position, the files of this type are reloaded so the list shows the model's
                // state again.
                documentViewModel.reloadFiles(type)
            }
        }
    }

    /**
     * toMutableList copies the list but not its items, so the NewFile branch changes the object
     * the adapter holds and only needs notifyItemChanged. Any other row is swapped for an
     * in-progress NewFile and the new list is assigned.
     */
    protected fun setItemInProgress(position: Int) {
        val items = adapter.items.toMutableList()
        if (items.getOrNull(position) is NewFile) {
            (items.getOrNull(position) as? NewFile)?.apply {
                inProgress = true
            }
            adapter.notifyItemChanged(position)
        } else {
            items.removeAt(position)
            items.add(position, NewFile("", optional = true, inProgress = true))
            adapter.items = items
        }
    }

    /**
     * When the fragment has no view this does nothing; loading hides next and shows nextProgress,
     * and false does the reverse.
     */
    open fun setNextButtonLoading(isLoading: Boolean) {
        view?.findViewById<View>(R.id.next)?.isInvisible = isLoading
        view?.findViewById<View>(R.id.nextProgress)?.isInvisible = !isLoading
    }

    /**
     * Maps the model's files to adapter rows such as KycFile or NewFile, which
     * DocumentDiffCallback compares.
     */
    protected abstract fun buildItems(files: List<KycFile>): List<Any>

    /** Back: to the previous KYC step, or out of the KYC flow from its first step. */
    open fun onBack() {
        navigateToPreviousKycStep(findNavController())
    }

    /** Next: on to the following KYC step. */
    open fun onNext() {
        navigateToNextKycStep(findNavController())
    }

    /**
     * Gives BaseWalletFragment the same activity-shared DocumentViewModel this fragment uses.
     */
    final override val viewModel: DocumentViewModel
        get() = documentViewModel

    /**
     * Inner so it can call this fragment's requireContext() and onFileClick. Its two NewFile
     * delegates are gated on itemCount: with 1 row the first check fails (1 < 2) and the second
     * passes (1 ≥ 0); with 2 or more rows both pass.
     */
    inner class VerticalDocumentAdapter(repositoryHolder: CountryRepositoryHolder) :
        DocumentAdapter(requireContext(), repositoryHolder, ::onFileClick, false, R.layout.kyc_photo_item_vertical) {
        init {
            delegatesManager.addDelegate(adapterDelegateViewBinding<NewFile, Any, KycPhotoItemVerticalBinding>(
                { layoutInflater, parent -> KycPhotoItemVerticalBinding.inflate(layoutInflater, parent, false) },
                on = { item, _, _ -> item is NewFile && itemCount >= INSERT_PLACEHOLDER },
                layoutInflater = { parent ->
                    LayoutInflater.from(parent.context)
                }
            ) {
                binding.root.setOnClickListener {
                    // adapterPosition is read at click time, so it stays correct after rows move.
                    onFileClick(adapterPosition)
                }

                bind {
                    // While uploading, the content is hidden and the jalneDor views are shown.
                    // Optional rows get the optional string appended to their label.
                    binding.content.isInvisible = item.inProgress
                    binding.label.text = item.text +
                        if (item.optional) context.getString(R.string.optional) else ""

                    binding.jalneDor.image.isInvisible = !item.inProgress
                    binding.jalneDor.imageProgress.isInvisible = !item.inProgress
                }
            })

            delegatesManager.addDelegate(adapterDelegateViewBinding<NewFile, Any, KycPhotoItemVerticalBinding>(
                { layoutInflater, parent -> KycPhotoItemVerticalBinding.inflate(layoutInflater, parent, false) },
                on = { item, _, _ -> item is NewFile && itemCount >= INSERT_BIG_PLACEHOLDER },
                layoutInflater = { parent ->
                    LayoutInflater.from(parent.context)
                }
            ) {
                binding.root.setOnClickListener {
                    onFileClick(adapterPosition)
                }

                bind {
                    binding.content.isInvisible = item.inProgress
                    binding.label.text = item.text +
                        if (item.optional) context.getString(R.string.optional) else ""

                    binding.jalneDor.image.isInvisible = !item.inProgress
                    binding.jalneDor.imageProgress.isInvisible = !item.inProgress
                }
            })
        }
    }

    /**
     * A request code is offset + position. For a code to decode to the right branch, photo
     * positions must stay below 1110, the gap between the two offsets.
     */
    companion object {
        /**
         * Offset for each request code, needed to decide which photo was requested.
         */
        const val PHOTO_REQUEST_OFFSET = 3330

        /**
         * Offset for request codes whose result is uploaded as a PDF document
         */
        const val GALLERY_REQUEST_OFFSET = 4440
        /**
         * Minimum [itemCount] for the first placeholder delegate to handle [NewFile] items
         */
        const val INSERT_PLACEHOLDER = 2
        /**
         * Minimum [itemCount] for the second placeholder delegate to handle [NewFile] items
         */
        const val INSERT_BIG_PLACEHOLDER = 0

        /**
         * Request key shared with the menu chooser: it is sent as requestId and observed in
         * onViewCreated.
         */
        const val MENU_FRAGMENT_REQUEST = 2220
    }
}
