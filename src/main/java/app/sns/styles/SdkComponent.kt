package app.sns.styles

import app.data.MrtdRepository
import app.data.log.LogRepository
import app.vision.LabelProvider
import device.storage.DeviceStorage

/**
 * The verification session's dependencies the SDK's use cases and view-model factories are built
 * from.
 */
interface SdkComponent {
    val settings: SdkSettings
    val config: SdkConfig
    val deviceStorage: DeviceStorage
    val logRepository: LogRepository

    /** The screens' texts by key, as the backend localizes them. */
    val labelProvider: LabelProvider

    /** Where the data read from a document's chip is kept. */
    val mrtdRepository: MrtdRepository
}
