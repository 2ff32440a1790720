package app.instructions.adapter

import app.databinding.ValueRowBinding
import df.a_2

internal class HeaderBlockInitializer : Function1<a_2<InstructionHeaderBlock, ValueRowBinding>, Unit> {

  /**
   * Each holder gets its own HeaderBlockBinder, which reads from that holder when invoked.
   */
  override fun invoke(holder: a_2<InstructionHeaderBlock, ValueRowBinding>): Unit = with(holder) {
    y(HeaderBlockBinder(holder))
  }

  companion object {

    val instance = HeaderBlockInitializer()

  }

}
