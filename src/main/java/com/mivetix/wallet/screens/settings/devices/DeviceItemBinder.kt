/*
 * Wires each newly created device row: it attaches the revoke and end-other-sessions click
 * listeners once per view holder, then registers a DeviceItemUpdater through bind so the row is
 * refreshed every time the adapter binds it. The fragment and adapter are passed through so the
 * listeners and the updater can reach the view model and the list's item count.
 */
package com.mivetix.wallet.screens.settings.devices

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as BaseViewHolder
import app.settings.devices.DeviceItem
import app.settings.devices.DeviceRevokeClickListener
import app.settings.devices.TerminateSessionClickListener
import com.mivetix.wallet.databinding.DeviceItemBinding

internal class DeviceItemBinder(val fragment: DevicesFragment, val adapter: DevicesFragment.DevicesAdapter) : Function1<BaseViewHolder<DeviceItem, DeviceItemBinding>, Unit> {
	override fun invoke(holder: BaseViewHolder<DeviceItem, DeviceItemBinding>) {
		val binding = holder.binding
		val name = binding.name
		val info = binding.info
		val disable = binding.disable
		val progress = binding.progress
		val terminateOther = binding.terminateOther
		val terminateOtherProgress = binding.terminateOtherProgress
		disable.setOnClickListener(DeviceRevokeClickListener(disable, progress, fragment, holder))
		terminateOther.setOnClickListener(TerminateSessionClickListener(holder, terminateOther, terminateOtherProgress, fragment))
		holder.bind(DeviceItemUpdater(disable, holder, progress, terminateOther, adapter, terminateOtherProgress, name, info))
	}
}
