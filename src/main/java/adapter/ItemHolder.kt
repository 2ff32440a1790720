package adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** The view holder of the adapter-delegate lists, as the hubs cast their click targets to it. */
typealias ItemHolder = AdapterDelegateViewBindingViewHolder<*, *>
