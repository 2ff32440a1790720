package app.kyc.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.mivetix.wallet.data.kyc.KycStatus
import com.xgo.wallet.R

/**
 * The verdict of the KYC check as the backend names it in [KycStatus.status], with how the
 * settings screen shows it: a colour, an optional fixed title, an optional display name (else the
 * label is shown) and an optional description line.
 */
enum class KycVerdict(
    private val code: String,
    @ColorRes private val color: Int,
    private val actionable: Boolean,
    @StringRes private val title: Int? = null,
    @StringRes private val displayName: Int? = null,
    @StringRes private val description: Int? = null,
) {
    INITIAL("INITIAL", R.color.kyc_status_neutral, true),
    NOT_YET("NOT_YET", R.color.kyc_status_negative, false),
    STARTER_NONE("STARTER_NONE", R.color.kyc_status_neutral, true),
    SIMPLY_VERIFIED("SIMPLY_VERIFIED", R.color.kyc_status_positive, true),
    QUALIFIED("QUALIFIED", R.color.kyc_status_positive, true),
    INDIVIDUAL_EXPERIENCED("INDIVIDUAL_EXPERIENCED", R.color.kyc_status_positive, false),
    VERIFIED("VERIFIED", R.color.kyc_status_positive, false),
    PENDING("PENDING", R.color.kyc_status_pending, true),
    PREAPPROVED("PREAPPROVED", R.color.kyc_status_pending, true),
    UNCLEAR("UNCLEAR", R.color.kyc_status_pending, true),
    INFORMATION_REQUESTED(
        "INFORMATION_REQUESTED", R.color.kyc_status_pending, true,
        description = R.string.kyc_status_information_requested_description,
    ),
    REJECTED(
        "REJECTED", R.color.kyc_status_negative, false,
        description = R.string.kyc_status_rejected_description,
    ),
    UNAVAILABLE("UNAVAILABLE", R.color.kyc_status_negative, false),
    USER_NOT_FOUND("USER_NOT_FOUND", R.color.kyc_status_negative, false),
    UNATHIRIZED("UNATHIRIZED", R.color.kyc_status_negative, false),
    ERROR("ERROR", R.color.kyc_status_negative, true, description = R.string.kyc_status_error_description);

    fun statusCode(): String = code

    @ColorRes
    fun colorRes(): Int = color

    @StringRes
    fun titleRes(): Int? = title

    @StringRes
    fun nameRes(): Int? = displayName

    @StringRes
    fun descriptionRes(): Int? = description

    fun label(): String = code

    fun isActionable(): Boolean = actionable

    companion object {
        /** The verdict whose code is the status's code; an unknown code is [ERROR]. */
        fun fromStatus(status: KycStatus): KycVerdict =
            entries.firstOrNull { it.code.equals(status.status, ignoreCase = true) } ?: ERROR
    }
}
