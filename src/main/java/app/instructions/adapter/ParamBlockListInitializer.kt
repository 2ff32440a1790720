/*
 * Given a holder, passes observeList a ParamBlockBinder tied to that holder, where header rows use
 * bind instead; the binder reads the holder's item on each call. The companion keeps one shared
 * instance.
 */
package app.instructions.adapter

import app.databinding.ParamRowBinding
import app.extensions.observeList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class ParamBlockListInitializer : Function1<AdapterDelegateViewBindingViewHolder<InstructionParamBlock, ParamRowBinding>, Unit> {

  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<InstructionParamBlock, ParamRowBinding>): Unit = with(holder) {
    observeList(ParamBlockBinder(holder))
  }

  companion object {

    val instance = ParamBlockListInitializer()

  }

}
