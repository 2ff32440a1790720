/*
 * Shows the list of device sessions. When the view is created, it stores the device's 24-hour
 * clock setting in the view model's saved state, asks the view model to reload, and binds a
 * RecyclerView whose rows go through DeviceItemInflater, DeviceItemBinder and DeviceItemUpdater.
 * Each emission of viewModel.devices hides the preloader and hands the list to the adapter, which
 * diffs it asynchronously. A RESULT_OK from viewModel.result pops this screen off the back stack.
 */
package com.mivetix.wallet.screens.settings.devices

import android.app.Activity
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as BaseListAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.settings.devices.BaseHiltDevicesFragment
import app.settings.devices.DeviceItem
import app.settings.devices.DeviceItemPredicate
import app.settings.devices.InflaterFromParent
import app.utils.views.DividerSpaceDelegate
import app.utils.views.DividerSpaceItemDecoration
import com.mivetix.wallet.databinding.DevicesFragmentBinding
import com.xgo.wallet.R

internal class DevicesFragment : BaseHiltDevicesFragment<DevicesFragmentBinding>() {
	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DevicesFragmentBinding = DevicesFragmentBinding::inflate
	override val viewModel by viewModels<DevicesViewModel>()

	val adapter by lazy { DevicesAdapter() }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Must run before reset(), which reads this key to choose a 24-hour or 12-hour time
		// pattern for every row.
		viewModel.savedStateHandle.set("KEY_IS_24_HOUR_FORMAT", DateFormat.is24HourFormat(requireContext()))
		viewModel.reset()

		binding.devices.layoutManager = LinearLayoutManager(context)
		// This is the first use of adapter, so the lazy DevicesAdapter is built here, while the
		// context that SPACING needs is available.
		binding.devices.addItemDecoration(
			DividerSpaceItemDecoration(
				requireContext().resources.getDimension(R.dimen.divider_width), ContextCompat.getColor(requireContext(), R.color.greyLight), adapter
			)
		)
		binding.devices.adapter = adapter
		viewModel.devices.observe(viewLifecycleOwner, Observer(::showDevices))
		viewModel.result.observe(viewLifecycleOwner, Observer {
			// Any other result value is ignored, and the screen stays open.
			if (it == Activity.RESULT_OK) findNavController().popBackStack()
		})
	}

	fun showDevices(devices: List<DeviceItem>) {
		stopPreloader()
		adapter.setItems(devices)

		binding.devices.visibility = View.VISIBLE
	}

	/**
	 * Rows match by device id, and the differ treats a matching row as changed, and rebinds it,
	 * only when inProgress differs.
	 */
	class DevicesDiffCallback : DiffUtil.ItemCallback<DeviceItem>() {
		override fun areItemsTheSame(oldItem: DeviceItem, newItem: DeviceItem): Boolean {
			return oldItem.device.id == newItem.device.id
		}

		override fun areContentsTheSame(oldItem: DeviceItem, newItem: DeviceItem): Boolean {
			return oldItem.inProgress == newItem.inProgress
		}
	}

	/**
	 * It is an inner class so it can pass this fragment to DeviceItemBinder and call
	 * requireContext() for SPACING.
	 */
	inner class DevicesAdapter : BaseListAdapter<DeviceItem>(DevicesDiffCallback()), DividerSpaceDelegate {
		init {
			delegatesManager.addDelegate(
				adapterDelegateViewBinding<DeviceItem, DeviceItem, com.mivetix.wallet.databinding.DeviceItemBinding>(
					DeviceItemInflater,
					DeviceItemPredicate(),
					InflaterFromParent.instance,
					DeviceItemBinder(this@DevicesFragment, this)
				)
			)
		}

		// No spacing after the last item.
		override fun getItemSpacing(i: Int): Pair<Float, Float>? = if (i < itemCount - 1) SPACING else null

		/** Redraws the row at [position], e.g. once its session's end request has finished. */
		fun select(position: Int) = notifyItemChanged(position)

		/**
		 * This is read once, when the adapter is constructed, so construction must happen while
		 * the fragment is attached; both halves of the pair are the spacing_5x dimension.
		 */
		val SPACING: Pair<Float, Float> =
			requireContext().resources.getDimension(R.dimen.spacing_5x).let { it to it }
	}

	companion object {
		const val INITIAL_ZERO = 0
	}
}
