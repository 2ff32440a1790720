package app.instructions.adapter

import app.databinding.ParamRowBinding
import app.extensions.observeList
import df.a_2

internal class ParamBlockListInitializer : Function1<a_2<InstructionParamBlock, ParamRowBinding>, Unit> {

  override fun invoke(holder: a_2<InstructionParamBlock, ParamRowBinding>): Unit = with(holder) {
    // Each holder gets its own ParamBlockBinder, which reads that holder when called.
    observeList(ParamBlockBinder(holder))
  }

  companion object {

    val instance = ParamBlockListInitializer()

  }

}
