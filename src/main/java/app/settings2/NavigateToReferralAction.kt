/*
 * Click handler that navigates from main settings to the referral screen, passing
 * NavigationSource.SETTINGS in a bundle under the "source" key.
 */
package app.settings2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.mivetix.wallet.data.analytics.model.NavigationSource
import com.mivetix.wallet.screens.settings.MainSettingsFragment
import com.xgo.wallet.R
import java.io.Serializable

class NavigateToReferralAction(val fragment: MainSettingsFragment) : () -> Unit {
    override fun invoke() {
        val navController = fragment.findNavController()
        val source = NavigationSource.SETTINGS
        val bundle = Bundle()
        // The source argument is stored the way its type supports
        if (Parcelable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            bundle.putParcelable("source", source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NavigationSource::class.java)) {
            bundle.putSerializable("source", source as Serializable)
        }
        // If NavigationSource implements neither Parcelable nor Serializable, the bundle stays
        // empty; navigation options and extras are passed as null.
        navController.navigate(
            R.id.action_mainSettingsFragment_to_referral,
            bundle,
            null,
            null,
        )
    }
}
