/*
 * Shows a full-height screen that lists instruction items in a RecyclerView and lets the user
 * share or copy the instruction text. The adapter's items are replaced and fully rebound whenever
 * the view model's LiveData emits, observed only while the fragment's view exists. Share and copy
 * both read the text from the view model at the moment of the click.
 */
package com.mivetix.wallet.screens.instruction

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.getSystemService
import androidx.fragment.app.viewModels
import com.mivetix.wallet.databinding.InstructionSendFragmentBinding
import com.xgo.wallet.R
import views.SectionSpacing
import app.instructions.adapter.BaseInstructionsFragment
import app.instructions.adapter.InstructionsCallbacks
import app.instructions.adapter.InstructionsDelegateAdapter
import app.support.SnackbarStyle
import app.support.showSnackbar
import android.view.LayoutInflater
import android.view.ViewGroup

class InstructionsFragment :
    BaseInstructionsFragment<InstructionSendFragmentBinding>(),
    InstructionsCallbacks {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> InstructionSendFragmentBinding = InstructionSendFragmentBinding::inflate

    private val viewModel: InstructionsViewModel by viewModels()
    /**
     * The adapter is given this fragment as its InstructionsCallbacks implementation, which is how
     * the share and copy overrides below are reached.
     */
    private val adapter = InstructionsDelegateAdapter(this)

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyFullHeight(fullScreen = true)
        val binding = getBinding()

        binding.howToRecyclerView.adapter = adapter
        binding.howToRecyclerView.addItemDecoration(
            SectionSpacing(
                adapter = adapter,
            ),
        )

        // Going through the dispatcher lets any registered back callbacks run before the default
        // back handling.
        binding.back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Every emission hands the list over and rebinds the whole adapter, hence the lint
        // suppression above.
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    override fun onShareClicked() {
        val text = viewModel.instructionsText()

        // A system chooser opens on every tap, offering the text as plain text.
        ShareCompat.IntentBuilder(requireContext())
            .setText(text)
            .setType("text/plain")
            .startChooser()
    }

    override fun onCopyAllClicked() {
        val text = viewModel.instructionsText()
        // Returns without copying when the fragment is no longer attached to a context.
        val context = context ?: return
        val view = requireView()
        val label = context.getString(R.string.copied)

        val clipboardManager = context.getSystemService<ClipboardManager>()
        // When the clipboard service is unavailable, nothing is copied and no snackbar appears.
        if (clipboardManager != null) {
            val clipData = ClipData.newPlainText("", text)
            clipboardManager.setPrimaryClip(clipData)
            view.showSnackbar(
                message = label,
                style = SnackbarStyle.SUCCESS,
            )
        }
    }
}
