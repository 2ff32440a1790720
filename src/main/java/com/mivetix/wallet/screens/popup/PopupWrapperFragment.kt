/*
 * Hosts a nested navigation graph inside a popup, with the graph, start destination, start
 * arguments, theme and optional top padding all taken from navigation arguments. onCreateView
 * inflates the graph, sets the start destination, attaches a secure-flag listener and then sets
 * the graph.
 */
package com.mivetix.wallet.screens.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.mivetix.wallet.databinding.PopupWrapperFragmentBinding
import com.xgo.wallet.R
import app.support.SecureFlagNavListener
import extensions.setupFragment
import app.injection.InjectableFragment
import app.injection.PopupWrapperFragmentArgs

class PopupWrapperFragment: InjectableFragment<PopupWrapperFragmentBinding>() {

	override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> PopupWrapperFragmentBinding = PopupWrapperFragmentBinding::inflate

	val args: PopupWrapperFragmentArgs by navArgs()

	override fun getTheme(): Int {
		// A theme value of -1 (the default) means no override, so the fragment's default theme is used.
		return if (args.theme != -1) {
			args.theme
		} else {
			super.getTheme()
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val root = super.onCreateView(inflater, container, savedInstanceState)

		// Only the top padding is replaced; the other sides keep their current values.
		if (args.applyPadding) {
			val padding = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_3x)

			root.setPadding(root.paddingLeft, padding, root.paddingRight, root.paddingBottom)
		}

		val navHostFragment = childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
		val navigationGraph = navHostFragment.navController.navInflater.inflate(args.destinationGraph)
		// The start destination must be set before setGraph, because setGraph navigates to it at
		// once using destinationArgs.
		navigationGraph.setStartDestination(args.destination)

		// Registered before setGraph so the listener also sees the first destination.
		navHostFragment.navController.addOnDestinationChangedListener(SecureFlagNavListener(requireActivity()))
		navHostFragment.navController.setGraph(navigationGraph, args.destinationArgs)

		return root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		setupFragment()
	}
}
