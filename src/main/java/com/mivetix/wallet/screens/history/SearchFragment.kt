/*
 * Shows the history search screen. It opens the soft keyboard on the search input once the view
 * exists and sends cancel taps to ViewClickHandler with code 1.
 */
package com.mivetix.wallet.screens.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mivetix.wallet.databinding.HistorySearchFragmentBinding
import app.support.BaseBindingFragment
import app.support.showKeyboard
import app.selfie3.ViewClickHandler

class SearchFragment : BaseBindingFragment<HistorySearchFragmentBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> HistorySearchFragmentBinding = HistorySearchFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so the view hierarchy that owns searchInput already
        // exists.
        binding.searchInput.showKeyboard()
        binding.cancel.setOnClickListener(ViewClickHandler(this, 1))
    }
}
