package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/** The row a delegate binds: its view binding ([itemView]) and its item ([data]). */
class ItemDelegateHolder<I, V : ViewBinding>(private val holder: AdapterDelegateViewBindingViewHolder<I, V>) {
    val itemView: V get() = holder.binding

    fun data(): I = holder.item

    /** Runs [block] on every bind of the row (with the bind payloads). */
    fun boundTo(block: (List<Any>) -> Unit) = holder.bind(block)
}

/**
 * A row kind: rows for which [on] is true are inflated with [viewBinding] and set up once by
 * [block].
 */
inline fun <reified I : T, T, V : ViewBinding> ItemDelegate(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    crossinline block: (ItemDelegateHolder<I, V>) -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> =
    adapterDelegateViewBinding<I, T, V>(viewBinding, on, layoutInflater) { block(ItemDelegateHolder(this)) }
