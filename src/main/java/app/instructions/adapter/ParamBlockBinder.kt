package app.instructions.adapter

import app.databinding.ParamRowBinding
import app.extensions.setTextOrHide
import df.a_2

internal class ParamBlockBinder(
  private val binding: a_2<InstructionParamBlock, ParamRowBinding>
) : Function2<ParamRowBinding, List<*>, Unit> {

  /**
   * All three texts are rebound on every call and payloads are ignored. value and subTitle may be
   * null.
   */
  override fun invoke(row: ParamRowBinding, payloads: List<*>): Unit = with(row) {
    titleText.text = binding.z().title
    subTitleText.setTextOrHide(binding.z().subTitle)
    valueText.text = binding.z().value
  }

}
