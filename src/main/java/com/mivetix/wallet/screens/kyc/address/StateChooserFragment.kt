/*
 * Shows every State in a searchable list and hands the tapped one back through setFragmentResult
 * under the request id from the navigation arguments, then dismisses itself. StateAdapter keeps
 * the full list in allStates and shows a filtered copy in items, which the search field's text
 * watcher recomputes on each change. Rows are inflated by StateItemBindingFactory and bound by
 * StateBindingAdapter and StateItemBinder, which leave disabled states unclickable.
 * DividerSpaceItemDecoration receives the adapter as its DividerSpaceDelegate.
 */
package com.mivetix.wallet.screens.kyc.address

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mivetix.wallet.data.kyc.State
import app.databinding.CountryChooserBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mivetix.wallet.databinding.StateItemBinding
import com.xgo.wallet.R
import app.support.setFragmentResult
import app.utils.views.DividerSpaceDelegate
import app.utils.views.DividerSpaceItemDecoration
import java.util.EnumSet
import app.kyc.nav.HiltStateChooserFragmentBase
import app.kyc.nav.StateChooserFragmentArgs

class StateChooserFragment : HiltStateChooserFragmentBase<CountryChooserBinding>() {
    private val args: StateChooserFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CountryChooserBinding =
        CountryChooserBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())

        val onItemClick: (State) -> Unit = { state ->
            setFragmentResult(state, args.requestId)
            dismiss()
        }

        val adapter = StateAdapter(onItemClick)
        // EnumSet iterates in declaration order, so the list follows the enum; the same list seeds
        // both the shown items and the unfiltered source for filter.
        val options = EnumSet.allOf(State::class.java).toList()
        adapter.items = options
        adapter.allStates = options
        getBinding().recyclerView.adapter = adapter

        // getDimension returns the size in pixels as a float.
        val paddingPx = requireContext().resources.getDimension(R.dimen.divider_width)
        val color = ContextCompat.getColor(requireContext(), R.color.greyLight)
        getBinding().recyclerView.addItemDecoration(DividerSpaceItemDecoration(paddingPx, color, adapter))

        getBinding().searchInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Surrounding spaces are trimmed and a blank query restores the full list; for
                // example "  ab " filters on "ab".
                val query = text?.toString()?.trim()
                if (query.isNullOrBlank()) {
                    adapter.filter(null)
                } else {
                    adapter.filter(query)
                }
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(editable: Editable?) = Unit
        })

        getBinding().clearIcon.setOnClickListener {
            // Clearing the text fires onTextChanged with empty text, which resets the filter.
            getBinding().searchInput.text = null
        }
    }

    /**
     * State is an enum, so plain equality serves as both the identity and the content check.
     */
    class StateDiffCallback : DiffUtil.ItemCallback<State>() {
        override fun areItemsTheSame(oldItem: State, newItem: State): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: State, newItem: State): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Inner so that the spacing initializer can reach the fragment's requireContext.
     */
    inner class StateAdapter(val onStateClick: (State) -> Unit) :
        AsyncListDifferDelegationAdapter<State>(StateDiffCallback()), DividerSpaceDelegate {
        var allStates: List<State> = emptyList()

        init {
            delegatesManager.addDelegate(
                adapterDelegateViewBinding<State, State, StateItemBinding>(
                    StateItemBindingFactory,
                    block = StateBindingAdapter(this)
                )
            )
        }

        /**
         * Matches case-insensitively on either the enum name or stateName, always starting from
         * allStates, so each query filters the full list rather than the previous result.
         * Assigning items hands the list to the AsyncListDiffer, which diffs it with
         * StateDiffCallback.
         */
        fun filter(query: String?) {
            val filteredItems = query?.let {
                 allStates.filter { it.name.contains(query, true) || it.stateName.contains(query, true)}
            } ?: allStates

            items = filteredItems
        }

        /**
         * Uses the current item count, so the last visible row of a filtered list gets no spacing;
         * with three rows, positions 0 and 1 get it and position 2 gets null.
         */
        override fun getItemSpacing(position: Int): Pair<Float, Float>? {
            return if (position < itemCount - 1) spacing else null
        }

        /**
         * Computed once when the adapter is built; both halves hold the same spacing_5x value.
         */
        val spacing: Pair<Float, Float> =
            requireContext().resources.getDimension(R.dimen.spacing_5x).let { it to it }
    }
}
