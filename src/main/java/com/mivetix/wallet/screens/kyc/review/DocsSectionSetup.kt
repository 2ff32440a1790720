/*
 * Sets up a documents row for an adapter-delegates view holder. The setup body runs once, when the
 * holder is created, and wires a horizontal DocumentAdapter and the click listeners. The bind
 * block runs on each bind and only swaps the title and the file list, so the adapter and listeners
 * are reused across recycled items.
 */
package com.mivetix.wallet.screens.kyc.review

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import androidx.recyclerview.widget.LinearLayoutManager
import com.xgo.wallet.R
import databinding.ConstraintDocsBinding
import app.kyc.hilt.DocumentAdapter

internal class DocsSectionSetup(
    private val fragment: ReviewFragment
) : (ItemHolder<ReviewFragment.ReviewFileItem, ConstraintDocsBinding>) -> Unit {

    override fun invoke(holder: ItemHolder<ReviewFragment.ReviewFileItem, ConstraintDocsBinding>) {
        val binding = holder.binding

        val title = binding.title
        val recycler = binding.recyclerView

        // The list scrolls horizontally and is not reversed.
        recycler.layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)

        // A tap on any document runs the row's action and ignores the tapped position.
        val adapter = DocumentAdapter(
            context = fragment.requireContext(),
            loader = fragment.tracker,
            showPlaceholder = true,
            requiredCount = R.layout.photo_doc_review,
            clickListener = { _: Int -> holder.item.action() }
        )

        recycler.adapter = adapter

        // The click listeners read holder.item when tapped, not when set up, so a recycled holder
        // acts on the item bound at that moment.
        binding.root.setOnClickListener { holder.item.action() }
        binding.gradient.setOnClickListener { holder.item.action() }

        holder.bind {
            title.text = holder.item.title
            // A null file list is shown as an empty list.
            adapter.items = holder.item.files ?: emptyList()
        }
    }
}
