/*
 * Builds a DeviceItemBinding by hand from the device_list_item layout and serves as the inflater
 * for the device list's adapter delegate. It inflates the row, looks up each of the six child
 * views by ID, and passes them with the root to the binding constructor in the constructor's
 * order.
 */
package com.mivetix.wallet.screens.settings.devices

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.mivetix.wallet.databinding.DeviceItemBinding
import com.xgo.wallet.R

internal object DeviceItemInflater : Function2<LayoutInflater, ViewGroup, DeviceItemBinding> {
	override fun invoke(inflater: LayoutInflater, parent: ViewGroup): DeviceItemBinding {
		// attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
		// only so the layout params resolve against it.
		inflater.inflate(R.layout.device_list_item, parent, false).apply {
			// The root must be a ConstraintLayout or the cast throws, and a missing child throws
			// NullPointerException naming the ID, e.g. a layout without R.id.progress fails with
			// that ID's full resource name.
			return DeviceItemBinding(
				this as ConstraintLayout, ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.disable) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(
					R.id.disable
				)}"), ViewBindings.findChildViewById<TextView>(this, R.id.info) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(
					R.id.info
				)}"), ViewBindings.findChildViewById<TextView>(this, R.id.name) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.name)}"), ViewBindings.findChildViewById<ProgressBar>(this, R.id.progress) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(
					R.id.progress
				)}"), ViewBindings.findChildViewById<TextView>(this, R.id.terminateOther) ?: throw NullPointerException(
					"Missing required view with ID: ${resources.getResourceName(
						R.id.terminateOther
					)}"
				), ViewBindings.findChildViewById<ProgressBar>(this, R.id.terminateOtherProgress) ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(
					R.id.terminateOtherProgress
				)}")
			)
		}
	}
}
