package app.verification2

import android.os.Parcelable
import com.ixrevan.sns.core.data.model.remote.Mask
import kotlinx.parcelize.Parcelize

/**
 * The KYC flow's app settings from the backend: the phone number mask of each country, by country
 * code (null when the backend sends none).
 */
@Parcelize
data class AppConfig(
    val phoneMasks: Map<String, Mask>? = null,
) : Parcelable
