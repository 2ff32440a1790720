/*
 * Shows a full-height dialog with a list whose rows call the view model's verify, and asks for
 * levels once the view is created. Three collectors, each active only while the view is started,
 * drive the screen: non-null event lists fill the adapter and hide the preloader, each state value
 * starts Sumsub KYC, and each action value redraws the matching row.
 */
package com.mivetix.wallet.screens.settings.renbeNia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RenbeNiaBinding
import com.xgo.wallet.R
import app.extensions.repeatOnStarted
import app.renbenia.HiltBindingDialogFragment
import app.renbenia.RenbeNiaAdapter
import app.renbenia.requestLevels
import app.renbenia.startSumsubKyc
import app.renbenia.verify
import kotlinx.coroutines.launch

class RenbeNiaDialogFragment : HiltBindingDialogFragment<RenbeNiaBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RenbeNiaBinding =
        RenbeNiaBinding::inflate

    private val viewModel by viewModels<RenbeNiaViewModel>()

    /**
     * Lazy, so the dimension is read once, on the first scroll callback, when the fragment is
     * already attached.
     */
    private val toolbarElevation: Float by lazy { resources.getDimension(R.dimen.default_toolbar_elevation) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyFullHeight(true)

        binding.toolbar.setBackgroundResource(R.drawable.rounded_dialog)
        binding.dialogHeaderLayout.isVisible = true

        binding.renbeNiaList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = RenbeNiaAdapter(viewModel::verify)
        binding.renbeNiaList.adapter = adapter
        binding.renbeNiaList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The toolbar only casts a shadow once the list has been scrolled
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val offset = recyclerView.computeVerticalScrollOffset()
                // A scroll offset of 40 gives the toolbar its full elevation; back at offset 0 the
                // shadow is removed.
                binding.toolbar.elevation = if (offset != 0) toolbarElevation else 0f
            }
        })

        viewLifecycleOwner.repeatOnStarted {
            viewModel.eventsFlow.collect {
                // Null values are skipped, so the preloader stays on screen until the first
                // non-null list arrives.
                if (it != null) {
                    adapter.submitList(it)
                    binding.preloader.root.isGone = true
                }
            }
        }
        viewLifecycleOwner.repeatOnStarted {
            viewModel.stateFlow.collect {
                val activity = requireActivity()
                // The activity is taken before launching because requireActivity throws once the
                // fragment is detached. Failures go to the view model's exceptionHandler.
                viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
                    viewModel.startSumsubKyc(activity, it)
                }
            }
        }
        viewLifecycleOwner.repeatOnStarted {
            viewModel.actionsFlow.collect { level ->
                val currentAdapter = binding.renbeNiaList.adapter as RenbeNiaAdapter
                // indexOf returns -1 when the level is not in the list, and the bounds check then
                // skips the redraw.
                val position = currentAdapter.items.indexOf(level)
                if (position >= 0 && position < currentAdapter.itemCount) {
                    currentAdapter.notifyItemChanged(position)
                }
            }
        }

        binding.back.setOnClickListener { dismiss() }
        binding.skip.setOnClickListener { dismiss() }
        // This runs in viewModelScope, so the request is not cancelled when the view stops or is
        // destroyed.
        viewModel.viewModelScope.launch(viewModel.exceptionHandler) {
            viewModel.requestLevels()
        }
    }

}
