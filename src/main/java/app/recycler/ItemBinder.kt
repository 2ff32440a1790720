package app.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates a list row layout with this group's context, as LayoutInflater.inflate(layout, root,
 * attachToRoot) does.
 */
fun ViewGroup.ItemBinder(@LayoutRes layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
    LayoutInflater.from(context).inflate(layout, root, attachToRoot)
