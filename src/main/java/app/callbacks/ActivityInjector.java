/*
 * Serves as the per-activity injection component. Most inject methods take the auth service and
 * the wallet preferences from the singleton component's providers and hand them to the given
 * activity; some also add a fresh CoinIconLoader or the feature flags.
 * getHiltInternalFactoryFactory assembles a fixed set of view-model class-name keys and pairs it
 * with a new ViewModelComponent built from the same two parent components.
 * fragmentComponentBuilder passes this instance down so fragment components can reach it. All
 * fields are final and set once during construction, so calls can come in any order.
 */
package app.callbacks;

import android.app.Application;

import app.injection.BasePopupActivity;
import app.support.CoinIconLoader;

import com.mivetix.wallet.MainActivity;
import com.mivetix.wallet.screens.camera.CameraActivity;
import com.mivetix.wallet.screens.camera.CameraActivitySelfie;
import com.mivetix.wallet.screens.news.NewsActivity;
import com.mivetix.wallet.screens.registration.RegistrationActivity;
import com.mivetix.wallet.screens.scope.ScopeActivity;
import com.mivetix.wallet.screens.send.QRScannerActivity;
import com.mivetix.wallet.screens.send.SendActivity;
import com.mivetix.wallet.screens.transaction.presentation.TransactionActivity;
import com.mivetix.wallet.screens.wallet.SearchWalletActivity;
import com.mivetix.wallet.screens.wallet.WalletActivity;

import java.util.Objects;

public final class ActivityInjector extends InjectableBaseActivity {
  public final AppComponent singletonCImpl;

  public final ActivityRetainedComponentImpl activityRetainedCImpl;

  /**
   * Same object as this; fragmentComponentBuilder() passes it so each fragment builder holds a
   * reference to this activity component.
   */
  public final ActivityInjector self = this;

  public ActivityInjector(AppComponent singletonCImpl,
      ActivityRetainedComponentImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Keys of the view models that can be created for this activity
    String[] viewModelKeys = {"com.mivetix.wallet.screens.main.picker.CurrencyPickerViewModel",
        "com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel",
        "com.mivetix.wallet.screens.setup2fa.Delete2FAViewModel",
        "com.mivetix.wallet.screens.settings.devices.DevicesViewModel",
        "com.mivetix.wallet.screens.staking.disable.DisableStakingViewModel",
        "com.mivetix.wallet.screens.kyc.docs.DocumentViewModel",
        "com.mivetix.wallet.screens.setup2fa.Email2FAVerificationViewModel",
        "com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel",
        "com.mivetix.wallet.screens.scope.Enter2FAViewModel",
        "com.mivetix.wallet.screens.market.FavoritesViewModel",
        "com.mivetix.wallet.screens.instruction.receive.InstructionsReceiveViewModel",
        "com.mivetix.wallet.screens.instruction.InstructionsViewModel",
        "com.mivetix.wallet.screens.kyc.issue.IssueViewModel", "com.mivetix.wallet.screens.kyc.KycViewModel",
        "com.mivetix.wallet.MainViewModel", "com.mivetix.wallet.screens.market.MarketFilterViewModel",
        "com.mivetix.wallet.screens.market.MarketSortViewModel",
        "com.mivetix.wallet.screens.market.MarketViewModel",
        "com.mivetix.wallet.screens.onboarding.MigrationViewModel",
        "com.mivetix.wallet.screens.receive.NetworkChooserViewModel",
        "com.mivetix.wallet.screens.swap.currencyPicker.NewWalletViewModel",
        "com.mivetix.wallet.screens.news.NewsCoinViewModel",
        "com.mivetix.wallet.screens.news.NewsCurrenciesViewModel",
        "com.mivetix.wallet.screens.news.NewsDetailedViewModel",
        "com.mivetix.wallet.screens.news.NewsFeedViewModel",
        "com.mivetix.wallet.screens.onboarding.OnboardingViewModel",
        "com.mivetix.wallet.screens.password.PasswordResetViewModel",
        "com.mivetix.wallet.screens.buy.PaymentChooserViewModel",
        "com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel",
        "com.mivetix.wallet.screens.kyc.phone.PhoneViewModel", "com.mivetix.wallet.screens.pin.PinViewModel",
        "com.mivetix.wallet.screens.buy.PrimerBuyFormViewModel",
        "com.mivetix.wallet.screens.settings.ProfileViewModel",
        "com.mivetix.wallet.screens.receive.ReceiveAddressQRViewModel",
        "com.mivetix.wallet.screens.receive.ReceiveInternalQRViewModel",
        "com.mivetix.wallet.screens.receive.ReceiveViewModel",
        "com.mivetix.wallet.screens.referral.ReferralViewModel",
        "com.mivetix.wallet.screens.registration.RegistraionViewModel",
        "com.mivetix.wallet.screens.kyc.review.ReviewViewModel",
        "com.mivetix.wallet.screens.scope.ScopeViewModel",
        "com.mivetix.wallet.screens.wallet.SearchWalletViewModel",
        "com.mivetix.wallet.screens.send.SendCompleteViewModel",
        "com.mivetix.wallet.screens.send.SendOffchainViewModel",
        "com.mivetix.wallet.screens.send.viewmodel.SendViewModel",
        "com.mivetix.wallet.screens.settings.SettingsViewModel",
        "com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel",
        "com.mivetix.wallet.screens.pin.SetupPinViewModel",
        "com.mivetix.wallet.screens.onboarding.SetupWalletIDViewModel",
        "com.mivetix.wallet.screens.registration.singin.SignInViewModel",
        "com.mivetix.wallet.screens.registration.signup.SignUpViewModel",
        "com.mivetix.wallet.screens.staking.list.StakingCoinsListViewModel",
        "com.mivetix.wallet.screens.staking.enabled.StakingEnabledViewModel",
        "com.mivetix.wallet.screens.staking.StakingViewModel",
        "com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerViewModel",
        "com.mivetix.wallet.screens.swap.swapType.SwapTypePickerViewModel",
        "com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionDetailedViewModel",
        "com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel",
        "com.mivetix.wallet.screens.transfers.TransfersViewModel",
        "com.mivetix.wallet.screens.onboarding.UserInitialViewModel",
        "com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaViewModel",
        "com.mivetix.wallet.screens.kyc.verification.VerificationViewModel",
        "com.mivetix.wallet.screens.wallet.WalletButtonsViewModel",
        "com.mivetix.wallet.screens.history.WalletFilterViewModel",
        "com.mivetix.wallet.screens.wallet.WalletOtherViewModel",
        "com.mivetix.wallet.screens.wallet.WalletPagerViewModel",
        "com.mivetix.wallet.screens.kyc.web.WebKycViewModel"};
    // The counts 72, 6 and 66 must stay consistent: with fewer than 66 names in viewModelKeys the
    // arraycopy throws, and with more the extra names are silently left out.
    Object[] keys = new Object[72];
    keys[0] = "com.mivetix.wallet.screens.kyc.address.AddressViewModel";
    keys[1] = "com.mivetix.wallet.screens.balance.BalanceViewModel";
    keys[2] = "com.mivetix.wallet.screens.buy.BuyFormViewModel";
    keys[3] = "com.mivetix.wallet.screens.camera.CameraViewModel";
    keys[4] = "com.mivetix.wallet.screens.wallet.ChartViewModel";
    keys[5] = "com.mivetix.wallet.screens.settings.ContactSupportViewModel";
    // Fills slots 6 through 71 with viewModelKeys[0] through viewModelKeys[65], in order, after
    // the six names set by hand.
    System.arraycopy(viewModelKeys, 0, keys, 6, 66);
    // Copies into a String[] so ImmutableSet.copyOf gets the element type it needs; the set drops
    // repeated names, and a null slot would make copyOf throw, so all 72 slots have to be filled.
    java.util.Set<String> keySet = com.google.common.collect.ImmutableSet.copyOf((String[]) java.util.Arrays.copyOf(keys, 72, String[].class));
    // A new ViewModelComponent on every call, built from the same singleton and retained
    // components this activity holds.
    ViewModelComponent viewModelComponentBuilder =
        new ViewModelComponent(singletonCImpl, activityRetainedCImpl);
    // Hilt's factory uses keySet to decide which view model classes it builds through
    // viewModelComponentBuilder.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, viewModelComponentBuilder);
  }

  /**
   * Returns a new CoinIconLoader on every call, built with the application context from the
   * singleton component, so each activity that receives one gets its own instance.
   */
  public final CoinIconLoader createHelper() {
    return new CoinIconLoader(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
  }

  @Override
  public final void injectWalletActivity(WalletActivity instance) {
    // Shared pattern for most activities here: the auth-service provider feeds setLockManager and
    // the wallet-preferences provider feeds setLockSettings.
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    instance.setLockSettings(singletonCImpl.providerWalletPreferencesProvider.get());
    // presenter gets the CoinIconLoader from createHelper(), a fresh instance per injection.
    instance.presenter = createHelper();
  }

  @Override
  public final void injectRegistrationActivity(RegistrationActivity instance) {
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    instance.setLockSettings(singletonCImpl.providerWalletPreferencesProvider.get());
    // Only RegistrationActivity also receives featureFlags.
    instance.featureFlags = singletonCImpl.providerFeatureFlagsProvider.get();
  }

  @Override
  public final void inject(QRScannerActivity instance) {
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    instance.setLockSettings(singletonCImpl.providerWalletPreferencesProvider.get());
  }

  @Override
  public final void injectScopeActivity(ScopeActivity instance) {
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    instance.setLockSettings(singletonCImpl.providerWalletPreferencesProvider.get());
  }

  /**
   * Takes no activity and sets nothing; calling it has no effect.
   */
  @Override
  public final void injectPinActivity() {
  }

  @Override
  public final void injectTransactionActivity(TransactionActivity instance) {
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    instance.setLockSettings(singletonCImpl.providerWalletPreferencesProvider.get());
  }

  /**
   * BasePopupActivity gets the same two dependencies as the other activities, but they are written
   * straight into its authService and appSettings fields instead of going through the setters.
   */
  @Override
  public final void inject(BasePopupActivity instance) {
    instance.authService = singletonCImpl.providerAuthServiceProvider.get();
    instance.appSettings = singletonCImpl.providerWalletPreferencesProvider.get();
  }

  @Override
  public final void injectActivity(MainActivity instance) {
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    // MainActivity gets the wallet preferences as pinRepository rather than through
    // setLockSettings, so this method sets no lock settings on it.
    instance.pinRepository = singletonCImpl.providerWalletPreferencesProvider.get();
  }

  @Override
  public final void inject(CameraActivity instance) {
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    instance.setLockSettings(singletonCImpl.providerWalletPreferencesProvider.get());
  }

  @Override
  public final void injectNewsActivity(NewsActivity instance) {
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    instance.setLockSettings(singletonCImpl.providerWalletPreferencesProvider.get());
  }

  @Override
  public final void inject(SendActivity instance) {
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    instance.setLockSettings(singletonCImpl.providerWalletPreferencesProvider.get());
  }

  @Override
  public final void inject(CameraActivitySelfie instance) {
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    instance.setLockSettings(singletonCImpl.providerWalletPreferencesProvider.get());
  }

  @Override
  public final void injectSearchWalletActivity(SearchWalletActivity instance) {
    instance.setLockManager(singletonCImpl.providerAuthServiceProvider.get());
    instance.setLockSettings(singletonCImpl.providerWalletPreferencesProvider.get());
    // adapterListener receives its own CoinIconLoader, separate from the one WalletActivity gets.
    instance.adapterListener = createHelper();
  }

  @Override
  public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call makes a new fragment builder that holds this activity component through self, so
    // every fragment of the activity reaches the same parent.
    return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, self);
  }
}
