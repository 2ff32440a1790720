/*
 * Starts the Sumsub flow from the given activity through notificationSettings, passing null.
 */
package app.settings2

import android.app.Activity
import com.mivetix.wallet.screens.settings.SettingsViewModel

suspend fun startSumsubKycCoroutine(model: SettingsViewModel, activity: Activity) {
    model.notificationSettings.startSumsub(activity, null)
}
