/*
 * Navigation directions from the main settings screen to the kyc graph, carrying an optional
 * KycStatus. The argument bundle is built on each read, and equality and hashing depend only on
 * the status.
 */
package app.settings2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.mivetix.wallet.data.kyc.KycStatus
import com.xgo.wallet.R
import java.io.Serializable

class MainSettingsToKycDirections(
        val status: KycStatus? = null
) : NavDirections {

    override val actionId = R.id.action_mainSettingsFragment_to_kyc_nav_graph

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch is chosen by whether KycStatus implements Parcelable or Serializable; if
            // neither, the bundle stays empty and status is not passed. A null status is still
            // stored under the key.
            if (Parcelable::class.java.isAssignableFrom(KycStatus::class.java)) {
                result.putParcelable("status", status as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(KycStatus::class.java)) {
                result.putSerializable("status", status as Serializable?)
            }
            return result
        }

    override fun toString(): String {
        return "ActionMainSettingsFragmentToKycNavGraph(status=$status)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MainSettingsToKycDirections) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = (status?.hashCode() ?: 0)
        return result
    }
}
