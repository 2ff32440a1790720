/*
 * Redraws an old-style parameter row from the holder's current InstructionParamBlockOld. The item
 * is read at call time, so a reused holder shows its latest item; payloads are ignored.
 */
package app.instructions.adapter

import app.databinding.OldParamRowBinding
import app.extensions.setTextOrHide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class OldParamBlockBinder(
  private val binding: AdapterDelegateViewBindingViewHolder<InstructionParamBlockOld, OldParamRowBinding>
) : Function2<OldParamRowBinding, List<*>, Unit> {

  override fun invoke(row: OldParamRowBinding, payloads: List<*>): Unit = with(row) {
    titleText.text = binding.item.title
    subTitleText.setTextOrHide(binding.item.subTitle)
    valueText.text = binding.item.value
  }

}
