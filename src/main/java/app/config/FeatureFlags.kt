package app.config

/**
 * Feature switches of the app. AppFeatureFlags reads the flags from resources; the other members
 * the screens ask for are answered from those flags.
 */
interface FeatureFlags {
    val isReferralEnabled: Boolean
    val isWalletsGrid: Boolean
    val isOffchainSendEnabled: Boolean
    val isFiatFlowAvailable: Boolean
    val isMigrationAvailable: Boolean
    val isWalletIdOnSettingEnabled: Boolean
    val isWalletIdOnReceiveEnabled: Boolean
    val isWalletIdOnSendEnabled: Boolean
    val isShowInstructionsScreen: Boolean
    val isKycUsaFields: Boolean
    val isKycInSumsubFlow: Boolean
    val isKycInWebFlow: Boolean
    val isShowOnboardingScreen: Boolean
    val isShowDisclaimerScreen: Boolean
    fun isStakingEnabled(): Boolean
    val isMonowalletMode: Boolean
    val advancedLevelAmount: Int
    val isUseFlowWithBillingAddress: Boolean
    val isShowBottomMenuLabels: Boolean
    val isShowFiatCurrenciesFirst: Boolean
    val isCreateFiatWallets: Boolean
    val isShowSetup2FAScreen: Boolean
    val isShowAnalyticsEvents: Boolean
    val isShowSignUpCountry: Boolean
    val isDashboardBuyEnabled: Boolean
    val isDashboardActionsEnabled: Boolean
    val enabledCoins: List<String>
    val disabledCoins: List<String>

    /** Single-wallet mode: lists keep the user's own coins only. */
    fun isEnabled(): Boolean = isMonowalletMode

    /** The coin allow-list is in force when it names any coin. */
    fun enabled(): Boolean = enabledCoins.isNotEmpty()

    fun isFeatureEnabled(): Boolean = isMigrationAvailable

    /** The disclaimer screen is part of this build's start flow. */
    fun isOnline(): Boolean = isShowDisclaimerScreen

    /** The onboarding screen is part of this build's start flow. */
    fun isConnectedNow(): Boolean = isShowOnboardingScreen

    /** Users must set a permalink (their wallet id) before going on. */
    fun isPermalinkRequired(): Boolean = isWalletIdOnSettingEnabled

    fun isKycEnabled(): Boolean = isKycInSumsubFlow || isKycInWebFlow

    /** KYC on the web page (the KYC flow kept as 2: the settings card opens the web KYC screen). */
    fun isExtendedKycEnabled(): Boolean = isKycInWebFlow

    /** KYC in the SDK by verification levels (the KYC flow kept as 3); it wins over the web flow. */
    fun isFullKycEnabled(): Boolean = isKycInSumsubFlow

    fun isCollapsibleHeader(): Boolean = isDashboardActionsEnabled

    fun isExtendedList(): Boolean = !isWalletsGrid

    fun isGridLayoutPreferred(): Boolean = isWalletsGrid

    fun isInstructionWalletCheckEnabled(): Boolean = isShowInstructionsScreen

    fun isInstructionsEnabled(): Boolean = isShowInstructionsScreen

    fun isCardPaymentEnabled(): Boolean = isFiatFlowAvailable

    /** Sends to another user of the service (the send screen's internal tab). */
    fun isInternalTransferEnabled(): Boolean = isOffchainSendEnabled

    val isMarketDisabled: Boolean get() = isMonowalletMode

    /** The dashboard lists the recent transactions of the selected wallet only (single-wallet mode). */
    val isTransactionsEnabled: Boolean get() = isMonowalletMode

    fun isLoggingEnabled(): Boolean = isShowAnalyticsEvents

    fun advancedVerificationThreshold(): Int = advancedLevelAmount

    /** The dashboard header's details (balance, change) are not shown: monowallet mode. */
    fun isHidden(): Boolean = isMonowalletMode

    /** The device can use strong biometrics for login. */
    fun isBiometricAvailable(): Boolean
}
