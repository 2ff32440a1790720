/*
 * Supplies a LayoutInflater created from the parent view group's context.
 */
package app.renbenia

import android.view.LayoutInflater
import android.view.ViewGroup

internal val CurrentLevelInflaterProvider: (parent: ViewGroup) -> LayoutInflater =
    { LayoutInflater.from(it.context) }
