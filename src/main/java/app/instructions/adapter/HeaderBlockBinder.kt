/*
 * Redraws a header row from the holder's current InstructionHeaderBlock on each bind and ignores
 * payloads; the block's title goes into valueText and its subtitle into titleText.
 */
package app.instructions.adapter

import app.databinding.ValueRowBinding
import app.extensions.setTextOrHide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class HeaderBlockBinder(
  private val binding: AdapterDelegateViewBindingViewHolder<InstructionHeaderBlock, ValueRowBinding>
) : Function1<List<*>, Unit> {

  override fun invoke(payloads: List<*>): Unit = with(binding) {
    binding.valueText.text = item.title
    binding.titleText.setTextOrHide(item.subTitle)
  }

}
