/*
 * Marks the device busy and deletes it by id through the repository. It then removes every entry
 * with that id from the devices list.
 */
package app.settings.devices

import com.mivetix.wallet.screens.settings.devices.DevicesViewModel

class TerminateDeviceContinuation(
    private val device: DeviceItem,
    private val viewModel: DevicesViewModel,
    private val deviceId: Long,
) {

    suspend operator fun invoke() {
        device.inProgress = true
        // This runs before the list update, so a throwing delete leaves the device listed. A null
        // list stays null.
        viewModel.repository.deleteDevice(deviceId)
        // Drop the terminated device from the shown list
        viewModel.devices.value =
            viewModel.devices.value?.filter { it.device.id != deviceId }
    }
}
