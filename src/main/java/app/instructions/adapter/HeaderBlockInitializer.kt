/*
 * Given a holder, registers a HeaderBlockBinder through bind, so each later bind refills the row
 * from that holder's current item; the companion keeps one shared instance.
 */
package app.instructions.adapter

import app.databinding.ValueRowBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal class HeaderBlockInitializer : Function1<AdapterDelegateViewBindingViewHolder<InstructionHeaderBlock, ValueRowBinding>, Unit> {

  override fun invoke(holder: AdapterDelegateViewBindingViewHolder<InstructionHeaderBlock, ValueRowBinding>): Unit = with(holder) {
    bind(HeaderBlockBinder(holder))
  }

  companion object {

    val instance = HeaderBlockInitializer()

  }

}
