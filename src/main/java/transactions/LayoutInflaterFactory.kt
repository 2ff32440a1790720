/*
 * Lambda that returns a LayoutInflater built from the given parent's context.
 */
package transactions

import android.view.LayoutInflater
import android.view.ViewGroup

val layoutInflaterFactory: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }
