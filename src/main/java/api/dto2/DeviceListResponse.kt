/*
 * Wraps the device list decoded from JSON; the list itself may be null.
 */
package api.dto2

import com.google.gson.annotations.SerializedName

class DeviceListResponse(@SerializedName("devices") val devices: List<DeviceResponse>?)
