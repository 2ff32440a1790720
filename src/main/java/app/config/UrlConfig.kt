/*
 * Supplies StakingSettings URLs and hosts from string resources. Each property delegates to
 * StringResource, so its string is re-read on every access rather than stored. The class is
 * abstract, so it is used only through subclasses that pass in the context.
 */
package app.config

import android.content.Context
import com.xgo.wallet.R

internal abstract class UrlConfig(context: Context) : StakingSettings {

    override val publicWsUrl: String by StringResource(context, R.string.public_ws_url)

    override val kycUrl: String by StringResource(context, R.string.kyc_url)
    override val publicUrl: String by StringResource(context, R.string.public_url)
    override val helpUrl: String by StringResource(context, R.string.help_url)
    override val aboutUrl: String by StringResource(context, R.string.about_url)
    override val setup2faGuideUrl: String by StringResource(context, R.string.setup_2fa_guide_url)
    override val termsOfUseUrl: String by StringResource(context, R.string.terms_of_use_url)
    override val privacyPolicyUrl: String by StringResource(context, R.string.privacy_policy_url)
    override val buyCallbackUrl: String by StringResource(context, R.string.buy_callback_url)
    override val yubikeyUrl: String by StringResource(context, R.string.yubikey_url)
    override val newsUrl: String by StringResource(context, R.string.news_url)
    override val stakingHelpUrl: String by StringResource(context, R.string.staking_help_url)
    override val firebaseDynamicLink: String by StringResource(context, R.string.firebase_dynamic_link)
    override val referralBaseUrl: String by StringResource(context, R.string.referral_base_url)
    override val referralGuideUrl: String by StringResource(context, R.string.referral_guide_url)
    /**
     * Note the name mismatch: deeplinkBaseHost comes from the auth_host resource, not from a
     * resource named after the property.
     */
    override val deeplinkBaseHost: String by StringResource(context, R.string.auth_host)

    /**
     * Empty because no values are cached here, so there is nothing to clear; later reads already
     * see the current resources.
     */
    override fun reset() {
    }
}
