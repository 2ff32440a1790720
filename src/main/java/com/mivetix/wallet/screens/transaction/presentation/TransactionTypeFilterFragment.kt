/*
 * Presents every OperationType as a list from which one filter type is picked, with the previously
 * selected type, if any, marked. A tap passes the chosen constant's name and the reqID navigation
 * argument to setFragmentResult and then dismisses this screen. The receiver gets a name string,
 * so it must map it back with OperationType.valueOf. Selection state is rebuilt from the arguments
 * each time the view is created, not kept across views.
 */
package com.mivetix.wallet.screens.transaction.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivetix.wallet.databinding.TransactionTypeFilterFragmentBinding
import operations.OperationType
import app.transaction.di.TransactionTypeFilterFragmentArgs
import app.transaction.di.TransactionTypeFilterFragmentBase
import app.transaction.di.TransactionTypeFilterViewModel
import app.support.setFragmentResult

class TransactionTypeFilterFragment : TransactionTypeFilterFragmentBase<TransactionTypeFilterFragmentBinding>() {

    private val viewModel by NavArgsLazy(TransactionTypeFilterFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    private val bindingInflate: (LayoutInflater, ViewGroup?, Boolean) -> TransactionTypeFilterFragmentBinding =
        TransactionTypeFilterFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter's callback runs once per tap and both reports the result and closes, so at
        // most one result is sent per opening.
        val adapter = TransactionTypeFilterViewModel { type ->
            setFragmentResult(type.name, viewModel.reqID)
            dismiss()
        }.apply {
            // selected must be an OperationType constant name, because valueOf throws on any
            // other string. Null leaves no type selected.
            selectedType = viewModel.selected?.let { OperationType.valueOf(it) }
            // Rows follow the declaration order of OperationType, so reordering the enum reorders
            // the list.
            items = OperationType.values().toList()
        }

        getBinding().recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TransactionTypeFilterFragmentBinding =
        bindingInflate
}
