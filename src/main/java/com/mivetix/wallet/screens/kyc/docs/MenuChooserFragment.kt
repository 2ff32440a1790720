/*
 * Shows a list of menu entries passed in the navigation arguments. When one is tapped, it sends
 * the chosen type paired with the argument position as a fragment result under the argument
 * requestId, then calls dismiss. The binding comes from MenuChooserBindingInflater, and the list
 * is set up only after the superclass has handled onViewCreated.
 */
package com.mivetix.wallet.screens.kyc.docs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.RecyclerViewBinding
import app.kyc.hilt.HiltMenuChooserFragment
import app.kyc.hilt.MenuChooserFragmentArgs
import app.support.MenuListAdapter
import app.support.setFragmentResult

class MenuChooserFragment: HiltMenuChooserFragment<RecyclerViewBinding>() {

    private val viewModel: MenuChooserFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RecyclerViewBinding =
        { inflater, container, enableRoot ->
            MenuChooserBindingInflater.inflate(inflater, container, enableRoot)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().secondList.layoutManager = LinearLayoutManager(requireContext())
        getBinding().secondList.also {
            // The result is set before dismiss is called, so it is always posted even though the
            // chooser then closes.
            val adapter = MenuListAdapter { type ->
                setFragmentResult(type to viewModel.position, viewModel.requestId)
                dismiss()
            }
            // toList copies the menu array into a list, because submitList takes a list.
            adapter.submitList(viewModel.menu.toList())
            it.adapter = adapter
        }
    }

}
