/*
 * Section adapter for a list of icon names shown in the empty-coin state. Its one delegate accepts
 * String items and creates each row's binding from empty_coin_item. It binds every holder with a
 * CoinImageBinder, which loads the named icon through the shared imageLoader. The nested objects
 * supply the binding factory, the item filter and the inflater source for that delegate.
 */
package app.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBindings
import app.adapter.SectionAdapterBase
import app.databinding.FrameImageBinding
import app.delegates.ItemDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.support.CoinIconLoader
import com.xgo.wallet.R

class EmptyCoinSection(
    val imageLoader: CoinIconLoader
) : SectionAdapterBase<List<String>>() {

    /**
     * The delegate is registered once at construction, and every String item in the section is
     * routed to it.
     */
    init {
        delegatesManager.addDelegate(
            ItemDelegate(
                EmptyCoinViewHolderFactory,
                StringFilter(),
                { holder: ItemHolder<String, FrameImageBinding> ->
                    val iconView = holder.binding.icon
                    // The binder is created once per holder and re-run on every bind, reading the
                    // holder's current item each time, so recycled rows show the right icon.
                    holder.bind(CoinImageBinder(this@EmptyCoinSection, holder, iconView))
                },
                EmptyCoinInflater
            )
        )
    }

    object EmptyCoinViewHolderFactory : (LayoutInflater, ViewGroup) -> FrameImageBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup): FrameImageBinding {
            // attachToRoot is false because the RecyclerView attaches row views itself.
            val rootView = inflater.inflate(R.layout.empty_coin_item, parent, false)

            val iconId = R.id.coin
            val icon: AppCompatImageView? =
                ViewBindings.findChildViewById(rootView, iconId)
            // Fails fast, naming the resource, when the layout has no coin view.
            if (icon == null) {
                val missingId = rootView.resources.getResourceName(iconId)
                throw NullPointerException("Missing required view with ID: $missingId")
            }


            // The root must be a FrameLayout, or this cast throws.
            return FrameImageBinding(rootView as FrameLayout, icon)
        }
    }

    class StringFilter : (Any, List<Any>, Int) -> Boolean {
        /**
         * Only the item's type decides the match; the list and position are ignored.
         */
        override fun invoke(p1: Any, p2: List<Any>, p3: Int): Boolean = p1 is String
    }

    object EmptyCoinInflater : (ViewGroup) -> LayoutInflater {
        override fun invoke(parent: ViewGroup): LayoutInflater =
            LayoutInflater.from(parent.context)
    }
}
