/*
 * Fills a disclaimer row from the holder's current item. Payloads are ignored, so every call
 * redraws the whole text.
 */
package app.instructions.adapter

import app.databinding.TextPairBinding
import app.extensions.removeLinkUnderlines
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder

internal class DisclaimerBinder(private val binding: ItemHolder<DisclaimerBlock, TextPairBinding>) :
    (TextPairBinding, List<Any?>) -> Unit {
    override fun invoke(rowBinding: TextPairBinding, payloads: List<Any?>) {
        rowBinding.secondText.text = binding.item.disclaimer
        // A mask of 0 turns off TextView's automatic linking of web, email and phone patterns.
        rowBinding.secondText.autoLinkMask = 0
        rowBinding.secondText.removeLinkUnderlines()
    }
}
