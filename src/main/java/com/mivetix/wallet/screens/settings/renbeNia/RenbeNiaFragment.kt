/*
 * Shows a list of entries as either a full-screen page or a dialog-headed view, chosen by the
 * fullScreen navigation argument. On view creation it sets padding and header visibility, hands
 * viewModel::verify to the list adapter as its callback, and lifts the toolbar once the list is
 * scrolled. While the view is started, it collects three view model flows: item lists go to the
 * adapter, tokens start verification with the current activity, and single items redraw their row.
 */
package com.mivetix.wallet.screens.settings.renbeNia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.repeatOnStarted
import app.support.InputValidators.applyPadding
import app.databinding.RenbeNiaBinding
import app.renbenia.HiltBindingFragment
import app.renbenia.RenbeNiaAdapter
import app.renbenia.RenbeNiaFragmentArgs
import app.renbenia.requestLevels
import app.renbenia.verify
import com.xgo.wallet.R
import kotlinx.coroutines.launch

class RenbeNiaFragment : HiltBindingFragment<RenbeNiaBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RenbeNiaBinding =
        RenbeNiaBinding::inflate

    private val args: RenbeNiaFragmentArgs by navArgs()

    private val toolbarElevation by lazy {
        resources.getDimension(R.dimen.default_toolbar_elevation)
    }

    override val viewModel: RenbeNiaViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (args.fullScreen) applyPadding(view, 3)
        else applyPadding(view, 2)

        binding.dialogHeaderLayout.isVisible = !args.fullScreen
        binding.fullScreenHeader.isVisible = args.fullScreen

        binding.renbeNiaList.layoutManager = LinearLayoutManager(requireContext())
        val adapter = RenbeNiaAdapter(viewModel::verify)
        binding.renbeNiaList.adapter = adapter

        binding.renbeNiaList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Any non-zero offset raises the toolbar, and only a list scrolled fully back to
                // the top drops it flat again.
                if (recyclerView.computeVerticalScrollOffset() != 0) {
                    binding.toolbar.elevation = toolbarElevation
                } else {
                    binding.toolbar.elevation = 0f
                }
            }
        })

        viewLifecycleOwner.repeatOnStarted {
            viewModel.eventsFlow.collect { items ->
                items?.let {
                    adapter.submitList(it)
                    updateLevelsState()
                }
            }
        }
        viewLifecycleOwner.repeatOnStarted {
            viewModel.stateFlow.collect { token ->
                val activity = requireActivity()
                // The activity is captured when the token arrives, and the work runs in
                // viewModelScope, so it is not tied to the view's lifecycle.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    viewModel.startVerification(activity, token)
                }
            }
        }
        viewLifecycleOwner.repeatOnStarted {
            viewModel.actionsFlow.collect { item ->
                val adapter = binding.renbeNiaList.adapter as RenbeNiaAdapter
                val position = adapter.currentList.indexOf(item)
                // indexOf gives -1 for an item that is not in the current list, so the range check
                // skips it instead of notifying an invalid position.
                if (position in INITIAL_INDEX..<adapter.itemCount) {
                    adapter.notifyItemChanged(position)
                }
            }
        }

        binding.back.setOnClickListener { findNavController().popBackStack() }
        binding.skip.setOnClickListener {
            findNavController().popBackStack()
        }
        // Runs on every onViewCreated, so each recreated view requests the levels again.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.requestLevels()
        }
    }

    private companion object {
        const val INITIAL_INDEX = 0
    }
}
