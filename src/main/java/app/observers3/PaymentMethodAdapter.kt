/*
 * Shows payment methods as MethodUiItem rows through a single delegate, with AsyncListDiffer
 * updates driven by MethodUiItemDiffCallback. Tapping a row passes its item to onItemClick. Each
 * bind sets the icon, title and amount, then reflects the loading state. It also rearranges the
 * constraints of contentLayout, choosing among three layouts depending on whether a limit and an
 * amount are present and whether the row is loading.
 */
package app.observers3

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.databinding.PaymentMethodItemBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.xgo.wallet.R

class PaymentMethodAdapter(

  val onItemClick: (MethodUiItem) -> Unit,
) : AsyncListDifferDelegationAdapter<MethodUiItem>(MethodUiItemDiffCallback()) {

  init {
    delegatesManager.addDelegate(
      adapterDelegateViewBinding<MethodUiItem, MethodUiItem, PaymentMethodItemBinding>(
        { inflater, parent -> PaymentMethodItemFactory(inflater, parent) },
        ProviderItemFilter(),
        { parent -> LayoutInflater.from(parent.context) }
      ) {
          val holder = this
          val icon = holder.binding.icon
          val title = holder.binding.title
          val receiveAmount = holder.binding.receiveAmount
          val preloaderAmount = holder.binding.preloaderAmount
          val contentLayout = holder.binding.contentLayout
          val limits = holder.binding.limits

          // Set once per view holder rather than per bind. It still reports the current item
          // because holder.item is read at click time.
          holder.itemView.setOnClickListener {
            onItemClick(holder.item)
          }

          holder.bind {
            icon.setImageResource(holder.item.icon)
            title.text = holder.item.name
            receiveAmount.text = holder.item.amount
            preloaderAmount.isVisible = holder.item.isLoading
            // While loading, the preloader shows and the content is dimmed to 30% opacity.
            contentLayout.alpha = if (holder.item.isLoading) {
              0.3f
            } else {
              1f
            }

            // Three cases apply. With a limit and not loading, an amount gives a packed
            // amount/limits chain, and no amount puts limits on the title baseline. In every other
            // case, limits is blanked and the amount sits on the title baseline.
            if (holder.item.limit != null && holder.item.isLoading.not()) {
              limits.text = holder.item.limit
              if (holder.item.amount != null) {
                // Amount above limits, packed together in a vertical chain
                val constraintSet = ConstraintSet()
                // Cloning copies the recycled row's current constraints. Connections this branch
                // does not overwrite, such as those left by an earlier bind, therefore remain in
                // effect.
                constraintSet.clone(contentLayout)
                constraintSet.connect(R.id.receiveAmount, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                constraintSet.connect(R.id.receiveAmount, ConstraintSet.BOTTOM, R.id.limits, ConstraintSet.TOP)
                constraintSet.connect(R.id.limits, ConstraintSet.TOP, R.id.receiveAmount, ConstraintSet.BOTTOM)
                constraintSet.connect(R.id.limits, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                // The packed chain keeps the amount and limits directly adjacent between the
                // parent's top and bottom.
                constraintSet.createVerticalChain(
                  ConstraintSet.PARENT_ID,
                  ConstraintSet.TOP,
                  ConstraintSet.PARENT_ID,
                  ConstraintSet.BOTTOM,
                  intArrayOf(R.id.receiveAmount, R.id.limits),
                  floatArrayOf(0f, 1f),
                  ConstraintSet.CHAIN_PACKED,
                )
                contentLayout.setConstraintSet(constraintSet)
              } else {
                // Limits on the title's baseline
                val constraintSet = ConstraintSet()
                constraintSet.clone(contentLayout)
                constraintSet.connect(R.id.limits, ConstraintSet.BASELINE, R.id.title, ConstraintSet.BASELINE)
                contentLayout.setConstraintSet(constraintSet)
              }
            } else {
              // Blanking the text stops a recycled row from showing a previous item's limit.
              limits.text = ""
              // Amount on the title's baseline
              val constraintSet = ConstraintSet()
              constraintSet.clone(contentLayout)
              constraintSet.connect(R.id.receiveAmount, ConstraintSet.BASELINE, R.id.title, ConstraintSet.BASELINE)
              contentLayout.setConstraintSet(constraintSet)
            }
          }
      }
    )
  }
}
