/*
 * Supplies the fragment's arguments to NavArgsLazy, throwing IllegalStateException when the
 * fragment has none.
 */
package com.mivetix.wallet.screens.buy

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(val fragment: Fragment) : () -> Bundle {
	override fun invoke(): Bundle {
		val args = fragment.arguments
		return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
	}
}
