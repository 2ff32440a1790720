/*
 * Completion handler for terminating a single device. With or without a Throwable, it clears the
 * row's inProgress flag and posts the row position to result.
 */
package app.settings.devices

import com.mivetix.wallet.screens.settings.devices.DevicesViewModel

class TerminateDeviceCallback(
    private val device: DeviceItem,
    private val viewModel: DevicesViewModel,
    private val position: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        device.inProgress = false
        viewModel.result.value = position
    }
}
