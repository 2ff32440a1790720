/*
 * Internal lambda giving a LayoutInflater from the parent ViewGroup's context.
 */
package transactions

import android.view.LayoutInflater
import android.view.ViewGroup

internal val parentLayoutInflaterProvider: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }
