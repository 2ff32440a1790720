/*
 * Bottom sheet that lists time interval choices in a RecyclerView and passes the current selection
 * from the navigation arguments to the adapter. When the user picks an item, the value is returned
 * as a fragment result under the caller's request id, and the sheet closes.
 */
package com.mivetix.wallet.screens.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivetix.wallet.databinding.TimeIntervalFragmentBinding
import app.support.setFragmentResult
import app.registration.ui.BaseBottomSheetFragment
import app.registration.ui.TimeIntervalFragmentArgs
import app.registration.ui.TimeIntervalViewModel

class TimeIntervalFragment : BaseBottomSheetFragment<TimeIntervalFragmentBinding>() {
    private val args by navArgs<TimeIntervalFragmentArgs>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> TimeIntervalFragmentBinding = TimeIntervalFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The adapter gets the activity's fragment manager, the preselected value and a
            // callback that runs once per pick.
            adapter = TimeIntervalViewModel(
                requireActivity().supportFragmentManager,
                args.selected
            ) { reportType ->
                setFragmentResult(reportType, args.requestId)
                // The result is posted before dismissing, so the listener registered for
                // args.requestId receives the choice as the sheet closes.
                dismiss()
            }
        }
    }
}
