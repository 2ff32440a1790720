/*
 * Marks the row busy, deletes all devices through the repository and calls reset on the view
 * model. It then clears the flag and posts the row position to result itself.
 */
package app.settings.devices

import com.mivetix.wallet.screens.settings.devices.DevicesViewModel

class TerminateOtherContinuation(
    private val device: DeviceItem,
    private val viewModel: DevicesViewModel,
    private val position: Int,
) {

    suspend operator fun invoke() {
        device.inProgress = true
        viewModel.repository.deleteAllDevices()
        viewModel.reset()

        device.inProgress = false
        viewModel.result.value = position
    }
}
