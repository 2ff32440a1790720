package app.instructions.adapter

import app.databinding.OldParamRowBinding
import app.extensions.setTextOrHide
import df.a_2

internal class OldParamBlockBinder(
  private val binding: a_2<InstructionParamBlockOld, OldParamRowBinding>
) : Function2<OldParamRowBinding, List<*>, Unit> {

  /**
   * Binds the same way as ParamBlockBinder but on the old row; payloads are ignored and all texts
   * are rebound.
   */
  override fun invoke(row: OldParamRowBinding, payloads: List<*>): Unit = with(row) {
    titleText.text = binding.z().title
    subTitleText.setTextOrHide(binding.z().subTitle)
    valueText.text = binding.z().value
  }

}
