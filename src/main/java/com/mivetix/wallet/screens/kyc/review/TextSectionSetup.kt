/*
 * Sets up a text review row once per holder, with a click on the whole row running the bound
 * item's action.
 */
package com.mivetix.wallet.screens.kyc.review

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.databinding.ConstraintTextPairBinding

internal object TextSectionSetup : (ItemHolder<ReviewFragment.ReviewItem, ConstraintTextPairBinding>) -> Unit {

    override fun invoke(holder: ItemHolder<ReviewFragment.ReviewItem, ConstraintTextPairBinding>) {
        val binding = holder.binding

        val title = binding.secondText
        val text = binding.firstText

        binding.root.setOnClickListener { holder.item.action() }

        // Each bind shows the item's title and key.
        holder.bind {
            title.text = holder.item.title
            text.text = holder.item.key
        }
    }
}
