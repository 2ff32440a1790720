/*
 * Contract for per-device settings: device id, applicant id and a settings-dialog flag.
 */
package device.storage

interface DeviceStorage {
    fun getDeviceId(): String
    fun isSettingsDialogHidden(): Boolean
    fun hideSettingsDialog()
    fun setApplicantId(applicantId: String)
    fun getApplicantId(): String
}
