/*
 * Redraws one device row from its holder's current DeviceItem on every bind; the payloads are
 * ignored, so each bind resets all four visibilities and both texts.
 */
package com.mivetix.wallet.screens.settings.devices

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as BaseViewHolder
import app.settings.devices.DeviceItem
import com.mivetix.wallet.databinding.DeviceItemBinding
import com.xgo.wallet.R

internal class DeviceItemUpdater(
	val disable: AppCompatImageView,
	val holder: BaseViewHolder<DeviceItem, DeviceItemBinding>,
	val progress: ProgressBar,
	val terminateOther: TextView,
	val adapter: DevicesFragment.DevicesAdapter,
	val terminateOtherProgress: ProgressBar,
	val name: TextView,
	val info: TextView
) : Function1<List<Any>, Unit> {
	override fun invoke(payloads: List<Any>) {
		// For other devices the revoke icon and its spinner swap on inProgress, and the
		// end-other-sessions button and its spinner apply only to the current device; e.g. a
		// current device that is in progress shows terminateOtherProgress, plus terminateOther
		// when the list has more than one row.
		disable.visibility = if (!holder.item.device.isCurrent && !holder.item.inProgress) View.VISIBLE else View.GONE
		progress.visibility = if (holder.item.inProgress && !holder.item.device.isCurrent) View.VISIBLE else View.GONE
		terminateOther.visibility = if (holder.item.device.isCurrent && adapter.itemCount > 1) View.VISIBLE else View.GONE
		terminateOtherProgress.visibility = if (!holder.item.inProgress || !holder.item.device.isCurrent) View.GONE else View.VISIBLE
		name.text = holder.item.device.getDeviceLabel()
		// The current device gets the created-at text, then " • ", then the current_device string;
		// an empty info leaves just " • " and the label.
		info.text = holder.item.info + if (holder.item.device.isCurrent) {
			" \u2022 " + holder.context.getString(R.string.current_device)
		} else {
			""
		}
	}
}
