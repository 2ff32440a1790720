/*
 * Redraws a parameter row from the holder's current InstructionParamBlock: title, optional
 * subtitle via setTextOrHide, and value. Payloads are ignored, so every call redraws all three.
 */
package app.instructions.adapter

import app.databinding.ParamRowBinding
import app.extensions.setTextOrHide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ParamBlockBinder(
  private val binding: AdapterDelegateViewBindingViewHolder<InstructionParamBlock, ParamRowBinding>
) : Function2<ParamRowBinding, List<*>, Unit> {

  override fun invoke(row: ParamRowBinding, payloads: List<*>): Unit = with(row) {
    titleText.text = binding.item.title
    subTitleText.setTextOrHide(binding.item.subTitle)
    valueText.text = binding.item.value
  }

}
