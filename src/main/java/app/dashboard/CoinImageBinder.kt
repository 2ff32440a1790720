/*
 * Bind callback for the empty-coin section. On each bind it loads the icon named by the holder's
 * current String item into the given image view, using the parent section's shared imageLoader.
 */
package app.dashboard

import androidx.appcompat.widget.AppCompatImageView
import app.databinding.FrameImageBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as ItemHolder
import app.support.CoinIconLoader

class CoinImageBinder(
    val parent: EmptyCoinSection,
    val viewModel: ItemHolder<String, FrameImageBinding>,
    val imageView: AppCompatImageView
) : (List<Any>) -> Unit {
    override fun invoke(p1: List<Any>) {
        // The flags and the 0 and 116 arguments are passed positionally and mean what
        // CoinIconLoader.loadIcon defines.
        CoinIconLoader.loadIcon(
            parent.imageLoader,
            viewModel.item,
            imageView,
            false,
            true,
            false,
            0,
            116
        )
    }
}
