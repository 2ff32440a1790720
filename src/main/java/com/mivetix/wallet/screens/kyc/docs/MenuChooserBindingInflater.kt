/*
 * Inflates the recycler_view layout without attaching it, optionally adds it to the container, and
 * wraps the root RecyclerView in a RecyclerViewBinding whose two fields are that same view.
 */
package com.mivetix.wallet.screens.kyc.docs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xgo.wallet.R
import databinding.RecyclerViewBinding
import java.util.Objects

class MenuChooserBindingInflater {

    companion object {

        fun inflate(
            inflater: LayoutInflater,
            container: ViewGroup?,
            enableRoot: Boolean
        ): RecyclerViewBinding {

            val rootView = inflater.inflate(R.layout.recycler_view, container, false)

            if (enableRoot) {
                // If enableRoot is true and container is null, this throws.
                container!!.addView(rootView)
            }

            Objects.requireNonNull(rootView, "rootView")
            val recyclerView = rootView as RecyclerView
            return RecyclerViewBinding(recyclerView, recyclerView)
        }
    }

}
