/*
 * Answers FeatureFlags queries from the app's bundled resources. Most boolean flags delegate to
 * ResourceBoolean, which re-reads its resource on every access, so each value follows the
 * resources current for the context. Staking and biometric availability are functions checked per
 * call. The two coin lists are read once and cached, and the advanced level amount is read through
 * a ResourceContext holder that wraps the same context.
 */
package app.config

import android.content.Context
import androidx.biometric.BiometricManager
import com.xgo.wallet.R

internal class AppFeatureFlags(private val context: Context) : FeatureFlags {

    /**
     * Delegated flag: getBoolean runs on each read and nothing is cached, so a missing resource id
     * fails when the flag is read, not when the class is built.
     */
    override val isReferralEnabled: Boolean by ResourceBoolean(context, R.bool.is_referral_enabled)
    override val isWalletsGrid: Boolean by ResourceBoolean(context, R.bool.is_wallets_grid)
    override val isOffchainSendEnabled: Boolean by ResourceBoolean(context, R.bool.is_offchain_send_enabled)
    override val isFiatFlowAvailable: Boolean by ResourceBoolean(context, R.bool.is_fiat_flow_available)
    override val isMigrationAvailable: Boolean by ResourceBoolean(context, R.bool.is_migration_available)

    override val isWalletIdOnSettingEnabled: Boolean by ResourceBoolean(context, R.bool.is_wallet_id_on_settings_enabled)
    override val isWalletIdOnReceiveEnabled: Boolean by ResourceBoolean(context, R.bool.is_wallet_id_on_receive_enabled)
    override val isWalletIdOnSendEnabled: Boolean by ResourceBoolean(context, R.bool.is_wallet_id_on_send_enabled)
    override val isShowInstructionsScreen: Boolean by ResourceBoolean(context, R.bool.is_show_instructions_screen)

    override val isKycUsaFields: Boolean by ResourceBoolean(context, R.bool.is_kyc_usa_fields)
    override val isKycInSumsubFlow: Boolean by ResourceBoolean(context, R.bool.is_kyc_in_sumsub_flow)
    override val isKycInWebFlow: Boolean by ResourceBoolean(context, R.bool.is_kyc_in_web_flow)

    override val isShowOnboardingScreen: Boolean by ResourceBoolean(context, R.bool.is_show_onboarding_screen)
    override val isShowDisclaimerScreen: Boolean by ResourceBoolean(context, R.bool.is_show_disclaimer_screen)

    /**
     * This is a function rather than a delegated property, but it reads the resource the same way
     * on each call.
     */
    override fun isStakingEnabled(): Boolean = context.resources.getBoolean(R.bool.is_staking_enabled)

    override val isMonowalletMode: Boolean by ResourceBoolean(context, R.bool.is_monowallet_mode)

    /**
     * Read on each access through contextHolder instead of the constructor's context directly;
     * both wrap the same Context object.
     */
    override val advancedLevelAmount: Int
        get() = contextHolder.context.resources.getInteger(R.integer.advanced_level_amount)

    override val isUseFlowWithBillingAddress: Boolean by ResourceBoolean(context, R.bool.is_use_flow_with_billing_address)
    override val isShowBottomMenuLabels: Boolean by ResourceBoolean(context, R.bool.is_show_bottom_menu_labels)
    override val isShowFiatCurrenciesFirst: Boolean by ResourceBoolean(context, R.bool.is_show_fiat_currencies_first)
    override val isCreateFiatWallets: Boolean by ResourceBoolean(context, R.bool.is_create_fiat_wallets)

    override val isShowSetup2FAScreen: Boolean by ResourceBoolean(context, R.bool.is_show_setup_2fa_screen)
    override val isShowAnalyticsEvents: Boolean by ResourceBoolean(context, R.bool.is_show_analytics_events)

    override val isShowSignUpCountry: Boolean by ResourceBoolean(context, R.bool.is_show_sign_up_country)

    override val isDashboardBuyEnabled: Boolean by ResourceBoolean(context, R.bool.is_dashboard_buy_enabled)

    override val isDashboardActionsEnabled: Boolean by ResourceBoolean(context, R.bool.is_dashboard_actions_enabled)

    /**
     * Loaded on first access, then cached for the lifetime of this instance; entries keep the
     * order of the resource array.
     */
    override val enabledCoins: List<String> by lazy {
        context.resources.getStringArray(R.array.enabled_coins).toList()
    }

    override val disabledCoins: List<String> by lazy {
        context.resources.getStringArray(R.array.disabled_coins).toList()
    }

    /**
     * Checks only strong biometrics; any status other than BIOMETRIC_SUCCESS, such as no hardware
     * or nothing enrolled, gives false.
     */
    override fun isBiometricAvailable(): Boolean =
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS

    private val contextHolder = ResourceContext(context)
}
