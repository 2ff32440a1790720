package app.instructions.adapter

import app.databinding.ValueRowBinding
import app.extensions.setTextOrHide
import df.a_2

internal class HeaderBlockBinder(
  private val binding: a_2<InstructionHeaderBlock, ValueRowBinding>
) : Function1<List<*>, Unit> {

  /**
   * Payloads are ignored, so every call rebinds both texts in full.
   */
  override fun invoke(payloads: List<*>): Unit = with(binding) {
    u.valueText.text = z().title
    u.titleText.setTextOrHide(z().subTitle)
  }

}
