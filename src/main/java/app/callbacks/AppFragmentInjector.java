/*
 * Fills the fields of each screen fragment from two parent components. Values from the singleton
 * component are read with get() on its provider fields. Activity-bound helpers come from
 * createHelper() on the activity component, which is called once for every field that needs one.
 * Each method writes public fields directly and returns nothing, so a fragment has to go through
 * its method before it reads those fields. The no-argument hooks only satisfy the base type, and
 * the view model factory is taken from the activity component.
 */
package app.callbacks;

import com.mivetix.wallet.screens.balance.BalanceInfoFragment;
import com.mivetix.wallet.screens.balance.SmallBalancesFragment;
import com.mivetix.wallet.screens.buy.BuyCompleteFragment;
import com.mivetix.wallet.screens.buy.CurrencyChooserFragment;
import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;
import com.mivetix.wallet.screens.history.WalletFilterFragment;
import com.mivetix.wallet.screens.kyc.CountryChooserFragment;
import com.mivetix.wallet.screens.kyc.address.AddressFragment;
import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment;
import com.mivetix.wallet.screens.kyc.docs.ProofOfAddressFragment;
import com.mivetix.wallet.screens.kyc.docs.SelfieFragment;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoFragment;
import com.mivetix.wallet.screens.kyc.issue.ContactUsFragment;
import com.mivetix.wallet.screens.kyc.issue.OperatorMessageFragment;
import com.mivetix.wallet.screens.kyc.phone.MobileNumberFragment;
import com.mivetix.wallet.screens.kyc.phone.SMSFragment;
import com.mivetix.wallet.screens.kyc.review.ReviewFragment;
import com.mivetix.wallet.screens.main.MainFragment;
import com.mivetix.wallet.screens.main.picker.CurrencyPickerFragment;
import com.mivetix.wallet.screens.market.MarketItemFragment;
import com.mivetix.wallet.screens.news.NewsCoinFragment;
import com.mivetix.wallet.screens.news.NewsDetailedFragment;
import com.mivetix.wallet.screens.onboarding.MigrationFragment;
import com.mivetix.wallet.screens.onboarding.OnboardingFragment;
import com.mivetix.wallet.screens.onboarding.SetupWalletIDFragment;
import com.mivetix.wallet.screens.onboarding.UserInitialFragment;
import com.mivetix.wallet.screens.password.PasswordRecoveryFragment;
import com.mivetix.wallet.screens.password.PasswordResetFragment;
import com.mivetix.wallet.screens.pin.PinFragment;
import com.mivetix.wallet.screens.pin.SetupPinFragment;
import com.mivetix.wallet.screens.receive.ReceiveAddressQRFragment;
import com.mivetix.wallet.screens.receive.ReceiveFragment;
import com.mivetix.wallet.screens.receive.ReceiveInternalQRFragment;
import com.mivetix.wallet.screens.referral.ReferralFragment;
import com.mivetix.wallet.screens.registration.email.EmailVerificationFragment;
import com.mivetix.wallet.screens.registration.signup.SignUpFragment;
import com.mivetix.wallet.screens.registration.singin.SignInFragment;
import com.mivetix.wallet.screens.scope.Scope2FAFragment;
import com.mivetix.wallet.screens.send.SendCompleteFragment;
import com.mivetix.wallet.screens.send.SendFragment;
import com.mivetix.wallet.screens.send.SendOffchainFragment;
import com.mivetix.wallet.screens.send.SendOnboardingFragment;
import com.mivetix.wallet.screens.settings.AppPrefSettingsFragment;
import com.mivetix.wallet.screens.settings.MainSettingsFragment;
import com.mivetix.wallet.screens.settings.SecuritySettingsFragment;
import com.mivetix.wallet.screens.settings.UserSettingsFragment;
import com.mivetix.wallet.screens.settings.devices.DevicesFragment;
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaFragment;
import com.mivetix.wallet.screens.setup2fa.Create2FAFragment;
import com.mivetix.wallet.screens.setup2fa.Delete2FAFragment;
import com.mivetix.wallet.screens.setup2fa.Email2FAVerificationFragment;
import com.mivetix.wallet.screens.setup2fa.Settings2FAFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FABackupFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FACodeFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FAFragment;
import com.mivetix.wallet.screens.setup2fa.Setup2FAValidationFragment;
import com.mivetix.wallet.screens.staking.StakingFragment;
import com.mivetix.wallet.screens.staking.enabled.StakingEnabledFragment;
import com.mivetix.wallet.screens.start.StartFragment;
import com.mivetix.wallet.screens.swap.SwapCompleteFragment;
import com.mivetix.wallet.screens.swap.currencyPicker.NewWalletFragment;
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionCreatedFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionDetailedFragment;
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment;
import com.mivetix.wallet.screens.transfers.TransfersFragment;
import com.mivetix.wallet.screens.wallet.WalletFragment;
import com.mivetix.wallet.screens.wallet.WalletPagerFragment;

import app.dashboard.DashboardFragment;
import app.scope.hilt.Enter2FAFragment;
import app.support.ResourceStrings;
import app.market.ui.MarketFragment;
import news.NewsCurrenciesFragment;
import news.NewsFeedFragment;
import staking2.StakingCoinsListFragment;

/**
 * Each method overrides an inject hook declared by AppComponentBase. Every override is final, so a
 * subclass cannot change how a fragment is filled.
 */
public final class AppFragmentInjector extends AppComponentBase {

  /**
   * Both components are stored as given, with no null check. A null argument fails only later, in
   * the first method that reads it.
   */
  public AppFragmentInjector(AppComponent singletonComponent, ActivityInjector activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityComponent = activityComponent;
  }

  /**
   * Source of application-wide bindings. Each value it supplies is fetched through a provider's
   * get() at the moment the fragment is filled.
   */
  public final AppComponent singletonComponent;
  /**
   * Source of activity-bound helpers through createHelper(), and of the factory that
   * getHiltInternalFactoryFactory() returns.
   */
  public final ActivityInjector activityComponent;

  @Override
  public final void injectOnboardingFragment(OnboardingFragment fragment) {
    // Only the router is set here. In every method that sets a router, the value comes from
    // providerAuthServiceProvider.
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectBaseFragment(NewsCurrenciesFragment fragment) {
    // The router comes from the singleton component, and imageLoader from a separate
    // createHelper() call on the activity component.
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    fragment.imageLoader = activityComponent.createHelper();
  }

  /**
   * The base type declares this hook, so it has to be overridden. It takes no parameter, so there
   * is nothing to fill and the body stays empty. The other no-argument inject methods follow the
   * same rule.
   */
  @Override
  public final void inject() {

  }

  @Override
  public final void injectSwapCurrencyPickerFragment(SwapCurrencyPickerFragment fragment) {
    // The listener is the only field filled. Nothing is read from the singleton component for this
    // fragment.
    fragment.listener = activityComponent.createHelper();
  }

  @Override
  public final void injectNewsCoinFragment(NewsCoinFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // dataSource comes from the activity component, and the router from the singleton component.
    fragment.dataSource = activityComponent.createHelper();
  }

  @Override
  public final void inject(ReceiveFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    ResourceStrings resourceStrings = singletonComponent.providerResourceStringsProvider.get();
  }

  @Override
  public final void injectSetup2FAFragment(Setup2FAFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectTransactionDetailedFragment(TransactionDetailedFragment fragment) {
    // coinIconLoader comes from its own createHelper() call, so it is built through the activity
    // component, not the singleton component.
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    fragment.coinIconLoader = activityComponent.createHelper();
  }

  @Override
  public final void injectWalletPagerFragment(WalletPagerFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectMigrationFragment(MigrationFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void inject(SendFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    activityComponent.createHelper();
    // stringResolver and featureFlags both come from singleton providers, the resource strings
    // provider and the feature flags provider.
    fragment.stringResolver = singletonComponent.providerResourceStringsProvider.get();
    fragment.featureFlags = singletonComponent.providerFeatureFlagsProvider.get();
  }

  @Override
  public final void injectPrimerBuyFormFragment(PrimerBuyFormFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }


  @Override
  public final void inject(MarketItemFragment fragment) {
    // Uses the same three sources as WalletFragment: router and featureFlags from the singleton
    // component, and coinIconLoader from the activity component.
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    fragment.coinIconLoader = activityComponent.createHelper();
    fragment.featureFlags = singletonComponent.providerFeatureFlagsProvider.get();
  }

  @Override
  public final void injectIdentityDocumentFragment(IdentityDocumentFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // profileMapper is read from the country repository holder provider. ProofOfAddressFragment
    // and SelfieFragment use the same source, and ReviewFragment uses it for its tracker.
    fragment.profileMapper = singletonComponent.providerCountryRepositoryHolderProvider.get();
  }

  @Override
  public final void injectSetupPinFragment(SetupPinFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }


  @Override
  public final void injectSmallBalances(SmallBalancesFragment fragment) {
    // Only imageLoader is filled, and no router is set for this fragment.
    fragment.imageLoader = activityComponent.createHelper();
  }

  @Override
  public final void inject(PasswordRecoveryFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectConfirmation() {

  }

  @Override
  public final void injectStakingCoinsListFragment(StakingCoinsListFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // loader comes from createHelper() on the activity component, and the router from the
    // singleton component.
    fragment.loader = activityComponent.createHelper();
  }

  @Override
  public final void injectPinFragment(PinFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // securityHelper comes from the biometric key manager provider. preferences comes from the
    // wallet preferences provider, and this is the only method that reads that provider.
    fragment.securityHelper = singletonComponent.providerBiometricKeyManagerProvider.get();
    fragment.preferences = singletonComponent.providerWalletPreferencesProvider.get();
  }

  @Override
  public final void injectDialog() {

  }

  @Override
  public final void injectCameraFragment() {

  }

  @Override
  public final void inject(SendCompleteFragment fragment) {
    // Only imageLoader is filled. SendCompleteFragment gets no router from this method.
    fragment.imageLoader = activityComponent.createHelper();
  }

  @Override
  public final void injectSetup2FAQRDialog() {

  }

  @Override
  public final void injectSetup2FAConfirmationDialog() {

  }

  @Override
  public final void inject(ReceiveAddressQRFragment fragment) {
    activityComponent.createHelper();
    fragment.walletService = singletonComponent.providerResourceStringsProvider.get();
  }

  @Override
  public final void inject(MobileNumberFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void inject(ReviewFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    fragment.tracker = singletonComponent.providerCountryRepositoryHolderProvider.get();
  }

  @Override
  public final void inject(TransfersFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // screenHelper comes from the activity component, alongside the usual router.
    fragment.screenHelper = activityComponent.createHelper();
  }

  @Override
  public final void injectBuyCompleteFragment(BuyCompleteFragment fragment) {
    // imageLoader is the only field set, so BuyCompleteFragment gets no router here.
    fragment.imageLoader = activityComponent.createHelper();
  }

  @Override
  public final void injectEnter2FAFragment(Enter2FAFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectTransactionCreatedFragment(TransactionCreatedFragment fragment) {
    // Only iconLoader is filled, through createHelper().
    fragment.iconLoader = activityComponent.createHelper();
  }

  @Override
  public final void injectSwapCompleteFragment(SwapCompleteFragment fragment) {
    // amountFormatter comes from createHelper() on the activity component, and it is the only
    // field set.
    fragment.amountFormatter = activityComponent.createHelper();
  }


  @Override
  public final void injectBackup(Setup2FABackupFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectWalletFilterFragment(WalletFilterFragment fragment) {
    // coinIconLoader is the only field filled, and no router is set.
    fragment.coinIconLoader = activityComponent.createHelper();
  }

  @Override
  public final void injectCreate2FAFragment(Create2FAFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void inject(EmailVerificationFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectTransactionsFragment(TransactionsFragment fragment) {
    // Fills three fields, each from a different source. router comes from the auth service
    // provider, featureToggles from the feature flags provider, and host from createHelper().
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    fragment.featureToggles = singletonComponent.providerFeatureFlagsProvider.get();
    fragment.host = activityComponent.createHelper();
  }

  @Override
  public final void injectPaymentChooserFragment() {

  }

  @Override
  public final void onCurrencyChooserReady(CurrencyChooserFragment fragment) {
    // selectedProvider comes from the activity component, and this fragment gets no router.
    fragment.selectedProvider = activityComponent.createHelper();
  }

  @Override
  public final void inject(SendOnboardingFragment fragment) {
    activityComponent.createHelper();
  }

  @Override
  public final void injectMainSettings(MainSettingsFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectProofOfAddressFragment(ProofOfAddressFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // profileMapper comes from the same country repository holder provider used for
    // IdentityDocumentFragment.
    fragment.profileMapper = singletonComponent.providerCountryRepositoryHolderProvider.get();
  }

  @Override
  public final void injectMainFragment(MainFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // remoteConfig is filled from the feature flags provider, the same provider that other
    // fragments store as featureFlags or featureToggles.
    fragment.remoteConfig = singletonComponent.providerFeatureFlagsProvider.get();
  }

  @Override
  public final void injectSecondaryFragment(NewsFeedFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // imageLoader comes from createHelper(), and the router from the singleton component.
    fragment.imageLoader = activityComponent.createHelper();
  }

  @Override
  public final void injectSwapTypePicker() {

  }

  @Override
  public final void injectMenuChooserFragment() {

  }

  @Override
  public final void injectNewWalletFragment(NewWalletFragment fragment) {
    // coinSelector is the only field set, and it comes from the activity component.
    fragment.coinSelector = activityComponent.createHelper();
  }

  @Override
  public final void injectCurrencyPickerFragment(CurrencyPickerFragment fragment) {
    // coinIconLoader is the only field filled. Unlike WalletFragment, this fragment gets no
    // router.
    fragment.coinIconLoader = activityComponent.createHelper();
  }

  @Override
  public final void injectTimeIntervalFragment() {

  }

  @Override
  public final void injectSetup2FACodeFragment(Setup2FACodeFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectUserSettings(UserSettingsFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }


  @Override
  public final void injectCountryChooser(CountryChooserFragment fragment) {
    // This is the only method that reads providerCountryLookupImplProvider, and it sets no router.
    fragment.countryProvider = singletonComponent.providerCountryLookupImplProvider.get();
  }

  @Override
  public final void injectSetup2FAValidationFragment(Setup2FAValidationFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectSignUpFragment(SignUpFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Returns the activity component's factory unchanged, so fragments filled here use the same
    // view model factory source as their activity.
    return activityComponent.getHiltInternalFactoryFactory();
  }

  @Override
  public final void injectInstructionsReceive() {

  }

  @Override
  public final void injectRenbeNiaFragment(RenbeNiaFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectContactSupport() {

  }

  @Override
  public final void injectStartFragment(StartFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void inject(StakingFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }


  @Override
  public final void injectNewsDetailedFragment(NewsDetailedFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectWalletFragment(WalletFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // router and featureFlags come from singleton providers, and coinIconLoader from the activity
    // component.
    fragment.coinIconLoader = activityComponent.createHelper();
    fragment.featureFlags = singletonComponent.providerFeatureFlagsProvider.get();
  }


  @Override
  public final void injectDevicesFragment(DevicesFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void inject(SMSFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void inject(PasswordResetFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectRegistrationFragment() {

  }

  @Override
  public final void inject(MarketFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // listener comes from createHelper() on the activity component.
    fragment.listener = activityComponent.createHelper();
  }

  @Override
  public final void injectReferralInfo() {

  }

  @Override
  public final void injectFragment(AddressFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectAppPrefSettings(AppPrefSettingsFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectNewsFragment() {

  }

  @Override
  public final void injectOperatorMessageFragment(OperatorMessageFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectStakingEnabled(StakingEnabledFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // listener comes from the activity component, and the router from the singleton component.
    fragment.listener = activityComponent.createHelper();
  }

  @Override
  public final void inject(SignInFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectTransactionTypeFilterFragment() {

  }

  @Override
  public final void injectReferralFragment(ReferralFragment fragment) {
  }

  @Override
  public final void injectSecuritySettings(SecuritySettingsFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // helper is filled from the biometric key manager provider, which PinFragment and
    // DashboardFragment also read.
    fragment.helper = singletonComponent.providerBiometricKeyManagerProvider.get();
  }

  @Override
  public final void injectDashboardFragment(DashboardFragment fragment) {
    // Fills four fields, more than any other method here. router comes from the auth service
    // provider, navigator from createHelper(), preferences from the feature flags provider, and
    // biometricHelper from the biometric key manager provider.
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    fragment.navigator = activityComponent.createHelper();
    fragment.preferences = singletonComponent.providerFeatureFlagsProvider.get();
    fragment.biometricHelper = singletonComponent.providerBiometricKeyManagerProvider.get();
  }

  @Override
  public final void injectBalanceInfo(BalanceInfoFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // coinIconLoader comes from the activity component, and the router from the singleton
    // component.
    fragment.coinIconLoader = activityComponent.createHelper();
  }

  @Override
  public final void injectBuyFormFragment() {

  }

  @Override
  public final void injectEmail2FAVerificationFragment(Email2FAVerificationFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectDelete2FAFragment(Delete2FAFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectSelfieFragment(SelfieFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // profileMapper comes from the country repository holder provider, as for the other identity
    // document screens.
    fragment.profileMapper = singletonComponent.providerCountryRepositoryHolderProvider.get();
  }

  @Override
  public final void injectUserInitialFragment(UserInitialFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectContactUsFragment(ContactUsFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectRenbeNiaDialog() {

  }

  @Override
  public final void injectFragment() {

  }

  @Override
  public final void injectScope2FAFragment(Scope2FAFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectSetupWalletIdFragment(SetupWalletIDFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void inject(SendOffchainFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
    // stringProvider comes from the resource strings provider, and the router from the auth
    // service provider.
    fragment.stringProvider = singletonComponent.providerResourceStringsProvider.get();
  }

  @Override
  public final void inject(ReceiveInternalQRFragment fragment) {
    activityComponent.createHelper();
    ResourceStrings resourceStrings = singletonComponent.providerResourceStringsProvider.get();
  }

  @Override
  public final void injectSettings(Settings2FAFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

  @Override
  public final void injectStateChooser() {

  }

  @Override
  public final void injectPersonalInfoFragment(PersonalInfoFragment fragment) {
    fragment.router = singletonComponent.providerAuthServiceProvider.get();
  }

}
