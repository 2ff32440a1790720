/*
 * Builds the app's view models for one SavedStateHandle, using dependencies that AppComponent
 * holds. The constructor stores the component and the handle, then initialize() creates 72
 * SwitchingProvider objects with ids 0 to 71. getHiltViewModelMap() pairs each provider with a
 * full class name string. A provider does nothing until its get() runs: the id picks one switch
 * case, which reads shared providers through singletonCImpl and helper methods through
 * viewModelCImpl, then builds a new view model. Each helper method here creates its objects on
 * every call, so no helper object is handed to two view models.
 */
package app.callbacks;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.balance.BalanceCalculator;
import app.settings2.WalletIdHolder;
import app.dashboard.ChartHolder;
import app.dashboard.WalletRepositoryHolder;
import app.instructions.adapter.InstructionsStyles;
import app.receive.ExplorerUrlResolver;
import app.receive.ReceiveScreenMapper;
import app.send.coroutines.SendAccountAsset;
import app.observers3.AmountCalculator;
import app.staking.wallet.CoinSorter;
import app.staking.wallet.CoinSortAndFilter;
import app.staking.wallet.GetWalletCoinsUseCase;
import app.staking.wallet.StakingCoinWalletInfoUseCase;
import app.support.ResourceStrings;
import app.ui.click.ColorSpanHolder;
import staking3.StakingMapper;
import staking3.StakingMapperHolder;
import wallet.staking.ContentHolder;

import com.google.common.collect.ImmutableMap;

import com.mivetix.wallet.MainViewModel;
import com.mivetix.wallet.screens.balance.BalanceViewModel;
import com.mivetix.wallet.screens.buy.BuyFormViewModel;
import com.mivetix.wallet.screens.buy.PaymentChooserViewModel;
import com.mivetix.wallet.screens.buy.PrimerBuyFormViewModel;
import com.mivetix.wallet.screens.camera.CameraViewModel;
import com.mivetix.wallet.screens.history.WalletFilterViewModel;
import com.mivetix.wallet.screens.instruction.InstructionsViewModel;
import com.mivetix.wallet.screens.instruction.receive.InstructionsReceiveViewModel;
import com.mivetix.wallet.screens.kyc.KycViewModel;
import com.mivetix.wallet.screens.kyc.address.AddressViewModel;
import com.mivetix.wallet.screens.kyc.docs.DocumentViewModel;
import com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel;
import com.mivetix.wallet.screens.kyc.issue.IssueViewModel;
import com.mivetix.wallet.screens.kyc.phone.PhoneViewModel;
import com.mivetix.wallet.screens.kyc.review.ReviewViewModel;
import com.mivetix.wallet.screens.kyc.verification.VerificationViewModel;
import com.mivetix.wallet.screens.kyc.web.WebKycViewModel;
import com.mivetix.wallet.screens.main.picker.CurrencyPickerViewModel;
import com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel;
import com.mivetix.wallet.screens.market.FavoritesViewModel;
import com.mivetix.wallet.screens.market.MarketFilterViewModel;
import com.mivetix.wallet.screens.market.MarketSortViewModel;
import com.mivetix.wallet.screens.market.MarketViewModel;
import com.mivetix.wallet.screens.news.NewsCoinViewModel;
import com.mivetix.wallet.screens.news.NewsCurrenciesViewModel;
import com.mivetix.wallet.screens.news.NewsDetailedViewModel;
import com.mivetix.wallet.screens.news.NewsFeedViewModel;
import com.mivetix.wallet.screens.onboarding.MigrationViewModel;
import com.mivetix.wallet.screens.onboarding.OnboardingViewModel;
import com.mivetix.wallet.screens.onboarding.SetupWalletIDViewModel;
import com.mivetix.wallet.screens.onboarding.UserInitialViewModel;
import com.mivetix.wallet.screens.password.PasswordResetViewModel;
import com.mivetix.wallet.screens.pin.PinViewModel;
import com.mivetix.wallet.screens.pin.SetupPinViewModel;
import com.mivetix.wallet.screens.receive.NetworkChooserViewModel;
import com.mivetix.wallet.screens.receive.ReceiveAddressQRViewModel;
import com.mivetix.wallet.screens.receive.ReceiveInternalQRViewModel;
import com.mivetix.wallet.screens.receive.ReceiveViewModel;
import com.mivetix.wallet.screens.referral.ReferralViewModel;
import com.mivetix.wallet.screens.registration.RegistraionViewModel;
import com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel;
import com.mivetix.wallet.screens.registration.signup.SignUpViewModel;
import com.mivetix.wallet.screens.registration.singin.SignInViewModel;
import com.mivetix.wallet.screens.scope.Enter2FAViewModel;
import com.mivetix.wallet.screens.scope.ScopeViewModel;
import com.mivetix.wallet.screens.send.SendCompleteViewModel;
import com.mivetix.wallet.screens.send.SendOffchainViewModel;
import com.mivetix.wallet.screens.send.viewmodel.SendViewModel;
import com.mivetix.wallet.screens.settings.ContactSupportViewModel;
import com.mivetix.wallet.screens.settings.ProfileViewModel;
import com.mivetix.wallet.screens.settings.SettingsViewModel;
import com.mivetix.wallet.screens.settings.devices.DevicesViewModel;
import com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaViewModel;
import com.mivetix.wallet.screens.setup2fa.Delete2FAViewModel;
import com.mivetix.wallet.screens.setup2fa.Email2FAVerificationViewModel;
import com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel;
import com.mivetix.wallet.screens.staking.StakingViewModel;
import com.mivetix.wallet.screens.staking.disable.DisableStakingViewModel;
import com.mivetix.wallet.screens.staking.enabled.StakingEnabledViewModel;
import com.mivetix.wallet.screens.staking.list.StakingCoinsListViewModel;
import com.mivetix.wallet.screens.swap.currencyPicker.NewWalletViewModel;
import com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerViewModel;
import com.mivetix.wallet.screens.swap.swapType.SwapTypePickerViewModel;
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionDetailedViewModel;
import com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel;
import com.mivetix.wallet.screens.transfers.TransfersViewModel;
import com.mivetix.wallet.screens.wallet.ChartViewModel;
import com.mivetix.wallet.screens.wallet.SearchWalletViewModel;
import com.mivetix.wallet.screens.wallet.WalletButtonsViewModel;
import com.mivetix.wallet.screens.wallet.WalletOtherViewModel;
import com.mivetix.wallet.screens.wallet.WalletPagerViewModel;

import java.util.Map;

/**
 * Builds the view models for one SavedStateHandle. It keeps one provider per view model class, and
 * getHiltViewModelMap() exposes them keyed by full class name. App-wide dependencies come from
 * appComponentImpl's providers. The small helpers below are made fresh for each view model that
 * needs them.
 */
public final class ViewModelComponentImpl extends ServiceComponentBase {
  /**
   * Source of every shared dependency. Each provider is read with get() at the moment a view model
   * is constructed, not when this component is built.
   */
  public final AppComponent appComponentImpl;

  /**
   * Read only inside SwitchingProvider.get(), through viewModelCImpl. It is assigned before
   * initialize() runs, so it is already set by the time any provider exists. Cases 3, 46 and 68 do
   * not pass it on, and every other case does.
   */
  public final SavedStateHandle stateHandle;

  /**
   * Declared raw, and assigned only in initialize(). Each provider's id ties it to one branch of
   * SwitchingProvider.get(), and the field name says which view model that branch builds.
   */
  public SwitchingProvider addressViewModelProvider;
  public SwitchingProvider balanceViewModelProvider;
  public SwitchingProvider buyFormViewModelProvider;
  public SwitchingProvider cameraViewModelProvider;
  public SwitchingProvider chartViewModelProvider;
  public SwitchingProvider contactSupportViewModelProvider;
  public SwitchingProvider currencyPickerViewModelProvider;
  public SwitchingProvider dashboardViewModelProvider;
  public SwitchingProvider delete2FAViewModelProvider;
  public SwitchingProvider devicesViewModelProvider;
  public SwitchingProvider disableStakingViewModelProvider;
  public SwitchingProvider documentViewModelProvider;
  public SwitchingProvider email2FAVerificationViewModelProvider;
  public SwitchingProvider emailVerificationViewModelProvider;
  public SwitchingProvider enter2FAViewModelProvider;
  public SwitchingProvider favoritesViewModelProvider;
  public SwitchingProvider instructionsReceiveViewModelProvider;
  public SwitchingProvider instructionsViewModelProvider;
  public SwitchingProvider issueViewModelProvider;
  public SwitchingProvider kycViewModelProvider;
  public SwitchingProvider mainViewModelProvider;
  public SwitchingProvider marketFilterViewModelProvider;
  public SwitchingProvider marketSortViewModelProvider;
  public SwitchingProvider marketViewModelProvider;
  public SwitchingProvider migrationViewModelProvider;
  public SwitchingProvider networkChooserViewModelProvider;
  public SwitchingProvider newWalletViewModelProvider;
  public SwitchingProvider newsCoinViewModelProvider;
  public SwitchingProvider newsCurrenciesViewModelProvider;
  public SwitchingProvider newsDetailedViewModelProvider;
  public SwitchingProvider newsFeedViewModelProvider;
  public SwitchingProvider onboardingViewModelProvider;
  public SwitchingProvider passwordResetViewModelProvider;
  public SwitchingProvider paymentChooserViewModelProvider;
  public SwitchingProvider personalInfoViewModelProvider;
  public SwitchingProvider phoneViewModelProvider;
  public SwitchingProvider pinViewModelProvider;
  public SwitchingProvider primerBuyFormViewModelProvider;
  public SwitchingProvider profileViewModelProvider;
  public SwitchingProvider receiveAddressQRViewModelProvider;
  public SwitchingProvider receiveInternalQRViewModelProvider;
  public SwitchingProvider receiveViewModelProvider;
  public SwitchingProvider referralViewModelProvider;
  /**
   * Its map key and the class it builds are both spelled RegistraionViewModel. A search for the
   * field's spelling of the word will not find the class, so search for the class spelling
   * instead.
   */
  public SwitchingProvider registrationViewModelProvider;
  public SwitchingProvider reviewViewModelProvider;
  public SwitchingProvider scopeViewModelProvider;
  public SwitchingProvider searchWalletViewModelProvider;
  public SwitchingProvider sendCompleteViewModelProvider;
  public SwitchingProvider sendOffchainViewModelProvider;
  public SwitchingProvider sendViewModelProvider;
  public SwitchingProvider settingsViewModelProvider;
  public SwitchingProvider setup2FAViewModelProvider;
  public SwitchingProvider setupPinViewModelProvider;
  public SwitchingProvider setupWalletIDViewModelProvider;
  public SwitchingProvider signInViewModelProvider;
  public SwitchingProvider signUpViewModelProvider;
  public SwitchingProvider stakingCoinsListViewModelProvider;
  public SwitchingProvider stakingEnabledViewModelProvider;
  public SwitchingProvider stakingViewModelProvider;
  public SwitchingProvider swapCurrencyPickerViewModelProvider;
  public SwitchingProvider swapTypePickerViewModelProvider;
  public SwitchingProvider transactionDetailedViewModelProvider;
  public SwitchingProvider transactionsViewModelProvider;
  public SwitchingProvider transfersViewModelProvider;
  public SwitchingProvider userInitialViewModelProvider;
  /**
   * Sits between the userInitial and verification fields because the fields follow id order (64,
   * 65, 66), not the alphabetical order of their class names.
   */
  public SwitchingProvider renbeNiaViewModelProvider;
  public SwitchingProvider verificationViewModelProvider;
  public SwitchingProvider walletButtonsViewModelProvider;
  public SwitchingProvider walletFilterViewModelProvider;
  public SwitchingProvider walletOtherViewModelProvider;
  public SwitchingProvider walletPagerViewModelProvider;
  /**
   * The last field. It holds id 71, the highest case that SwitchingProvider.get() handles.
   */
  public SwitchingProvider webKycViewModelProvider;

  /**
   * activityRetainedComponentImpl is accepted but neither stored nor passed on. Only
   * appComponentImpl and stateHandle reach the providers.
   */
  public ViewModelComponentImpl(AppComponent appComponentImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle stateHandle) {
    // The component is stored here and also passed to initialize() as an argument. Each provider
    // keeps its own reference in singletonCImpl, so this field and every provider's singletonCImpl
    // point to the same AppComponent.
    this.appComponentImpl = appComponentImpl;
    // stateHandle is set before initialize() runs. Every view model built through this component
    // receives this same handle object.
    this.stateHandle = stateHandle;

    // initialize() hands `this` to every provider before the constructor returns. This works only
    // because the SwitchingProvider constructor stores the reference and nothing reads from it
    // until get() runs later.
    initialize(appComponentImpl);
  }

  /**
   * The provider fields are declared without a type argument, so assigning parameterized instances
   * to them is unchecked.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentImpl) {
    // Each id must equal the case number in SwitchingProvider.get() that builds the view model
    // this field is named for. For example, id 49 is SendViewModel because case 49 constructs it.
    // Shifting one number silently swaps which class a field's provider returns.
    this.addressViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 0);
    this.balanceViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 1);
    this.buyFormViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 2);
    this.cameraViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 3);
    this.chartViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 4);
    this.contactSupportViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 5);
    this.currencyPickerViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 6);
    this.dashboardViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 7);
    this.delete2FAViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 8);
    this.devicesViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 9);
    this.disableStakingViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 10);
    this.documentViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 11);
    this.email2FAVerificationViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 12);
    this.emailVerificationViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 13);
    this.enter2FAViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 14);
    this.favoritesViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 15);
    this.instructionsReceiveViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 16);
    this.instructionsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 17);
    this.issueViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 18);
    this.kycViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 19);
    // Id 20 builds MainViewModel. Its map key is com.mivetix.wallet.MainViewModel, the one key
    // outside the screens package, so the package of a key says nothing reliable about its id.
    this.mainViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 20);
    this.marketFilterViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 21);
    this.marketSortViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 22);
    this.marketViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 23);
    this.migrationViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 24);
    this.networkChooserViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 25);
    this.newWalletViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 26);
    this.newsCoinViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 27);
    this.newsCurrenciesViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 28);
    this.newsDetailedViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 29);
    this.newsFeedViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 30);
    this.onboardingViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 31);
    this.passwordResetViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 32);
    this.paymentChooserViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 33);
    this.personalInfoViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 34);
    this.phoneViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 35);
    this.pinViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 36);
    this.primerBuyFormViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 37);
    this.profileViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 38);
    this.receiveAddressQRViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 39);
    this.receiveInternalQRViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 40);
    this.receiveViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 41);
    this.referralViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 42);
    this.registrationViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 43);
    this.reviewViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 44);
    this.scopeViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 45);
    this.searchWalletViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 46);
    this.sendCompleteViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 47);
    this.sendOffchainViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 48);
    this.sendViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 49);
    this.settingsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 50);
    this.setup2FAViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 51);
    this.setupPinViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 52);
    this.setupWalletIDViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 53);
    this.signInViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 54);
    this.signUpViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 55);
    this.stakingCoinsListViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 56);
    this.stakingEnabledViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 57);
    this.stakingViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 58);
    this.swapCurrencyPickerViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 59);
    this.swapTypePickerViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 60);
    this.transactionDetailedViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 61);
    this.transactionsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 62);
    this.transfersViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 63);
    this.userInitialViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 64);
    // Id 65 follows field order, not class name order. To insert a provider in the middle of the
    // list, you must renumber every later id, its switch case and nothing else, because the map
    // refers to fields, not ids.
    this.renbeNiaViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 65);
    this.verificationViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 66);
    this.walletButtonsViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 67);
    this.walletFilterViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 68);
    this.walletOtherViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 69);
    this.walletPagerViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 70);
    // Ids run from 0 to 71 with no gaps, giving 72 providers, which matches
    // builderWithExpectedSize(72) in getHiltViewModelMap(). Adding a view model needs a new field,
    // id 72, a case 72 and one more map entry.
    this.webKycViewModelProvider = new SwitchingProvider<>(appComponentImpl, this, 71);
  }

  /**
   * Builds its own CoinIconLoader inline, the same way coinIconLoader() does, rather than calling
   * that method. Each call yields a new calculator and a new CoinIconLoader.
   */
  public BalanceCalculator balanceCalculator() {
    // Reads two things per call: the application context, through
    // ApplicationContextModule_ProvideContextFactory.provideContext on
    // appComponentImpl.applicationContextModule, and then the resource strings provider. The
    // CoinIconLoader expression here is written out again in coinIconLoader(), so a change to how
    // that loader is built must be made in both places.
    return new BalanceCalculator(new app.support.CoinIconLoader(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule)), appComponentImpl.providerResourceStringsProvider.get());
  }

  /**
   * CoinSorter and CoinSortAndFilter are created new for each use case. The coins and KYC
   * repositories and the feature flags come from shared providers.
   */
  public GetWalletCoinsUseCase getWalletCoinsUseCase() {
    // Case 6 is the only caller, so each CurrencyPickerViewModel gets its own use case, sorter and
    // filter. The three shared providers are read in this order: coins repository, KYC repository,
    // feature flags.
    return new GetWalletCoinsUseCase(appComponentImpl.providerCoinsRepositoryProvider.get(), appComponentImpl.providerKycRepositoryImplProvider.get(), appComponentImpl.providerFeatureFlagsProvider.get(), new CoinSorter(), new CoinSortAndFilter());
  }

  /**
   * A new instance per call. DashboardViewModel gets its own copy, separate from the one inside
   * any BalanceCalculator.
   */
  public app.support.CoinIconLoader coinIconLoader() {
    // Case 7 is the only caller. Each call reads the application context module again and wraps
    // the result in a new loader.
    return new app.support.CoinIconLoader(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));
  }

  /**
   * Built from the resource strings provider alone. Case 7 is its only caller, so each
   * DashboardViewModel receives a holder of its own.
   */
  public WalletRepositoryHolder walletRepositoryHolder() {
    return new WalletRepositoryHolder(appComponentImpl.providerResourceStringsProvider.get());
  }

  /**
   * Wraps the coins repository. Case 7 calls it for the fourteenth argument, after the second
   * argument has already read the same provider.
   */
  public ChartHolder chartHolder() {
    return new ChartHolder(appComponentImpl.providerCoinsRepositoryProvider.get());
  }

  /**
   * Case 16 is the only caller. That case also passes resource strings as its fourth argument, so
   * the resource strings provider is read twice for one InstructionsReceiveViewModel: once here
   * and once directly.
   */
  public ColorSpanHolder colorSpanHolder() {
    return new ColorSpanHolder(appComponentImpl.providerResourceStringsProvider.get());
  }

  /**
   * Case 17 is the only caller. It reads providerConfigTextProvider, and no switch case reads that
   * provider directly, so this is the one path by which config text reaches a view model.
   */
  public InstructionsStyles instructionsStyles() {
    return new InstructionsStyles(appComponentImpl.providerResourceStringsProvider.get(), appComponentImpl.providerConfigTextProvider.get());
  }

  /**
   * Each call creates its own ExplorerUrlResolver. NetworkChooserViewModel and ReceiveViewModel
   * therefore never share a mapper or resolver.
   */
  public ReceiveScreenMapper receiveScreenMapper() {
    // Reads resource strings on every call. Cases 25 and 41 call it, and in case 41 the next
    // argument reads resource strings again.
    return new ReceiveScreenMapper(new ExplorerUrlResolver(), appComponentImpl.providerResourceStringsProvider.get());
  }

  /**
   * Only PaymentChooserViewModel (case 33) uses this method. SendViewModel takes the app-level
   * sendAmountCalculatorProvider instead.
   */
  public AmountCalculator sendAmountCalculator() {
    // Reads only the resource strings provider and returns a new calculator per call. A change
    // here does not reach SendViewModel, which takes its calculator from AppComponent.
    return new AmountCalculator(appComponentImpl.providerResourceStringsProvider.get());
  }

  /**
   * Gets its own ExplorerUrlResolver, separate from any made by receiveScreenMapper().
   */
  public SendAccountAsset sendAccountAsset() {
    // Case 49 is the only caller. It builds a new ExplorerUrlResolver and reads resource strings,
    // before case 49's ninth argument reads them a second time.
    return new SendAccountAsset(new ExplorerUrlResolver(), appComponentImpl.providerResourceStringsProvider.get());
  }

  /**
   * Used only by SettingsViewModel, and rebuilt for each such view model.
   */
  public WalletIdHolder coinSyncer() {
    // Named coinSyncer but returns a WalletIdHolder. It reads the KYC repository, then the user
    // repository, then resource strings. Case 50 calls it, while cases 60 and 63 read
    // AppComponent's providerCoinSyncerProvider, which is a separate source.
    return new WalletIdHolder(appComponentImpl.providerKycRepositoryImplProvider.get(), appComponentImpl.providerUserRepositoryProvider.get(), appComponentImpl.providerResourceStringsProvider.get());
  }

  /**
   * StakingViewModel and WalletOtherViewModel each call this, so each gets a separate use case
   * instance.
   */
  public StakingCoinWalletInfoUseCase stakingCoinWalletInfoUseCase() {
    // Reads the staking repository first, then the coins repository. Cases 58 and 69 call it, and
    // each has already read the staking repository as its fifth argument before this helper runs.
    return new StakingCoinWalletInfoUseCase(appComponentImpl.providerStakingRepositoryProvider.get(), appComponentImpl.providerCoinsRepositoryProvider.get());
  }

  /**
   * A new map is built on every call, but its values are the same provider objects created in
   * initialize(). Callers share those providers, not view model instances.
   */
  @Override
  public final Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
    // Each key is the full class name written in that id's case comment, paired with the provider
    // holding that id. A view model class that is renamed or moved needs its key string changed by
    // hand, because nothing here derives the name from the class.
    return ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(72).put("com.mivetix.wallet.screens.kyc.address.AddressViewModel", addressViewModelProvider).put("com.mivetix.wallet.screens.balance.BalanceViewModel", balanceViewModelProvider).put("com.mivetix.wallet.screens.buy.BuyFormViewModel", buyFormViewModelProvider).put("com.mivetix.wallet.screens.camera.CameraViewModel", cameraViewModelProvider).put("com.mivetix.wallet.screens.wallet.ChartViewModel", chartViewModelProvider).put("com.mivetix.wallet.screens.settings.ContactSupportViewModel", contactSupportViewModelProvider).put("com.mivetix.wallet.screens.main.picker.CurrencyPickerViewModel", currencyPickerViewModelProvider).put("com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel", dashboardViewModelProvider).put("com.mivetix.wallet.screens.setup2fa.Delete2FAViewModel", delete2FAViewModelProvider).put("com.mivetix.wallet.screens.settings.devices.DevicesViewModel", devicesViewModelProvider).put("com.mivetix.wallet.screens.staking.disable.DisableStakingViewModel", disableStakingViewModelProvider).put("com.mivetix.wallet.screens.kyc.docs.DocumentViewModel", documentViewModelProvider).put("com.mivetix.wallet.screens.setup2fa.Email2FAVerificationViewModel", email2FAVerificationViewModelProvider).put("com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel", emailVerificationViewModelProvider).put("com.mivetix.wallet.screens.scope.Enter2FAViewModel", enter2FAViewModelProvider).put("com.mivetix.wallet.screens.market.FavoritesViewModel", favoritesViewModelProvider).put("com.mivetix.wallet.screens.instruction.receive.InstructionsReceiveViewModel", instructionsReceiveViewModelProvider).put("com.mivetix.wallet.screens.instruction.InstructionsViewModel", instructionsViewModelProvider).put("com.mivetix.wallet.screens.kyc.issue.IssueViewModel", issueViewModelProvider).put("com.mivetix.wallet.screens.kyc.KycViewModel", kycViewModelProvider).put("com.mivetix.wallet.MainViewModel", mainViewModelProvider).put("com.mivetix.wallet.screens.market.MarketFilterViewModel", marketFilterViewModelProvider).put("com.mivetix.wallet.screens.market.MarketSortViewModel", marketSortViewModelProvider).put("com.mivetix.wallet.screens.market.MarketViewModel", marketViewModelProvider).put("com.mivetix.wallet.screens.onboarding.MigrationViewModel", migrationViewModelProvider).put("com.mivetix.wallet.screens.receive.NetworkChooserViewModel", networkChooserViewModelProvider).put("com.mivetix.wallet.screens.swap.currencyPicker.NewWalletViewModel", newWalletViewModelProvider).put("com.mivetix.wallet.screens.news.NewsCoinViewModel", newsCoinViewModelProvider).put("com.mivetix.wallet.screens.news.NewsCurrenciesViewModel", newsCurrenciesViewModelProvider).put("com.mivetix.wallet.screens.news.NewsDetailedViewModel", newsDetailedViewModelProvider).put("com.mivetix.wallet.screens.news.NewsFeedViewModel", newsFeedViewModelProvider).put("com.mivetix.wallet.screens.onboarding.OnboardingViewModel", onboardingViewModelProvider).put("com.mivetix.wallet.screens.password.PasswordResetViewModel", passwordResetViewModelProvider).put("com.mivetix.wallet.screens.buy.PaymentChooserViewModel", paymentChooserViewModelProvider).put("com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel", personalInfoViewModelProvider).put("com.mivetix.wallet.screens.kyc.phone.PhoneViewModel", phoneViewModelProvider).put("com.mivetix.wallet.screens.pin.PinViewModel", pinViewModelProvider).put("com.mivetix.wallet.screens.buy.PrimerBuyFormViewModel", primerBuyFormViewModelProvider).put("com.mivetix.wallet.screens.settings.ProfileViewModel", profileViewModelProvider).put("com.mivetix.wallet.screens.receive.ReceiveAddressQRViewModel", receiveAddressQRViewModelProvider).put("com.mivetix.wallet.screens.receive.ReceiveInternalQRViewModel", receiveInternalQRViewModelProvider).put("com.mivetix.wallet.screens.receive.ReceiveViewModel", receiveViewModelProvider).put("com.mivetix.wallet.screens.referral.ReferralViewModel", referralViewModelProvider).put("com.mivetix.wallet.screens.registration.RegistraionViewModel", registrationViewModelProvider).put("com.mivetix.wallet.screens.kyc.review.ReviewViewModel", reviewViewModelProvider).put("com.mivetix.wallet.screens.scope.ScopeViewModel", scopeViewModelProvider).put("com.mivetix.wallet.screens.wallet.SearchWalletViewModel", searchWalletViewModelProvider).put("com.mivetix.wallet.screens.send.SendCompleteViewModel", sendCompleteViewModelProvider).put("com.mivetix.wallet.screens.send.SendOffchainViewModel", sendOffchainViewModelProvider).put("com.mivetix.wallet.screens.send.viewmodel.SendViewModel", sendViewModelProvider).put("com.mivetix.wallet.screens.settings.SettingsViewModel", settingsViewModelProvider).put("com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel", setup2FAViewModelProvider).put("com.mivetix.wallet.screens.pin.SetupPinViewModel", setupPinViewModelProvider).put("com.mivetix.wallet.screens.onboarding.SetupWalletIDViewModel", setupWalletIDViewModelProvider).put("com.mivetix.wallet.screens.registration.singin.SignInViewModel", signInViewModelProvider).put("com.mivetix.wallet.screens.registration.signup.SignUpViewModel", signUpViewModelProvider).put("com.mivetix.wallet.screens.staking.list.StakingCoinsListViewModel", stakingCoinsListViewModelProvider).put("com.mivetix.wallet.screens.staking.enabled.StakingEnabledViewModel", stakingEnabledViewModelProvider).put("com.mivetix.wallet.screens.staking.StakingViewModel", stakingViewModelProvider).put("com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerViewModel", swapCurrencyPickerViewModelProvider).put("com.mivetix.wallet.screens.swap.swapType.SwapTypePickerViewModel", swapTypePickerViewModelProvider).put("com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionDetailedViewModel", transactionDetailedViewModelProvider).put("com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel", transactionsViewModelProvider).put("com.mivetix.wallet.screens.transfers.TransfersViewModel", transfersViewModelProvider).put("com.mivetix.wallet.screens.onboarding.UserInitialViewModel", userInitialViewModelProvider).put("com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaViewModel", renbeNiaViewModelProvider).put("com.mivetix.wallet.screens.kyc.verification.VerificationViewModel", verificationViewModelProvider).put("com.mivetix.wallet.screens.wallet.WalletButtonsViewModel", walletButtonsViewModelProvider).put("com.mivetix.wallet.screens.history.WalletFilterViewModel", walletFilterViewModelProvider).put("com.mivetix.wallet.screens.wallet.WalletOtherViewModel", walletOtherViewModelProvider).put("com.mivetix.wallet.screens.wallet.WalletPagerViewModel", walletPagerViewModelProvider).put("com.mivetix.wallet.screens.kyc.web.WebKycViewModel", webKycViewModelProvider).build();
  }
  /**
   * ImmutableMap.of() with no arguments returns an empty immutable map, so this component offers
   * no assisted-injection factories. Every view model here is reached through
   * getHiltViewModelMap().
   */
  @Override
  public final Map<String, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }


  /**
   * Each call creates a new mapper. stakingMapperHolder() and contentHolder() therefore never wrap
   * the same StakingMapper, even for one view model.
   */
  public final StakingMapper stakingMapper() {
    // Reads URL config, then resource strings, and returns a new mapper each time.
    // stakingMapperHolder() and contentHolder() are its callers.
    return new StakingMapper(appComponentImpl.providerUrlConfigProvider.get(), appComponentImpl.providerResourceStringsProvider.get());
  }

  /**
   * Wraps a freshly built mapper. This is used only by StakingCoinsListViewModel.
   */
  public StakingMapperHolder stakingMapperHolder() {
    // Case 56 is the only caller. Building the holder triggers the URL config and resource strings
    // reads inside stakingMapper().
    return new StakingMapperHolder(stakingMapper());
  }

  /**
   * Wraps its own freshly built mapper. This is used only by WalletOtherViewModel.
   */
  public ContentHolder contentHolder() {
    // Case 69 is the only caller. It runs as that case's seventh argument, so its URL config and
    // resource strings reads happen after the staking use case is built and before analytics is
    // read.
    return new ContentHolder(stakingMapper());
  }

  /**
   * A single provider class for all 72 view models, selected by an integer id instead of one class
   * per view model.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    /**
     * The same AppComponent passed to the enclosing component. Every singletonCImpl provider used
     * in get() is read through this field.
     */
    public final AppComponent singletonCImpl;

    /**
     * A reference back to the component that created this provider. get() reads stateHandle and
     * the helper methods through it, and stateHandle is already set by the time initialize() makes
     * the provider.
     */
    public final ViewModelComponentImpl viewModelCImpl;

    /**
     * Fixed for the provider's lifetime. The valid range is 0 to 71; anything else fails in get().
     */
    public final int id;

    /**
     * Only stores its arguments, so building all providers during the outer constructor creates no
     * view model and touches no dependency.
     */
    public SwitchingProvider(AppComponent singletonCImpl, ViewModelComponentImpl viewModelCImpl, int id) {
      // Nothing is checked here. A null component is stored as given, and it fails only on the
      // first get() whose case reads through it. Case 3 does not read through it.
      this.singletonCImpl = singletonCImpl;
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    /**
     * The cast to T is unchecked because T is erased at run time. If a provider's id and the type
     * its caller expects disagree, get() still returns normally. The ClassCastException only
     * appears where the caller first uses the result as its expected type.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      // The id fixed at construction picks the branch, and each call builds a brand-new view
      // model. Nothing here caches the result, so two calls on the same provider give two separate
      // instances with their own per-call helpers. Keeping one instance is left to whoever calls
      // get().
      switch (id) {
        // Five arguments with the handle first. The country lookup provider is also read by cases
        // 34, 35, 37 and 44, so a change to that binding affects all five of those view models.
        case 0: // com.mivetix.wallet.screens.kyc.address.AddressViewModel
        // The argument order must match the AddressViewModel constructor. Parameters of the same
        // type would still compile if swapped.
        return (T) new AddressViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerCountryLookupImplProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get());

        // Reads happen in this order: the application context and resource strings inside
        // balanceCalculator(), then analytics, the coins repository and the error handler. The
        // handle is a plain field read. If any of these reads throws, no view model is returned.
        case 1: // com.mivetix.wallet.screens.balance.BalanceViewModel
        // balanceCalculator() runs before the remaining arguments are read, because Java evaluates
        // arguments left to right. The calculator therefore reads apiServiceProvider first.
        return (T) new BalanceViewModel(viewModelCImpl.balanceCalculator(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Four arguments and no helper from this component. The URL config and analytics providers
        // are read after the error handler, so if either throws, the error handler has already
        // been read.
        case 2: // com.mivetix.wallet.screens.buy.BuyFormViewModel
        return (T) new BuyFormViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerUrlConfigProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get());

        // The only case that reads neither singletonCImpl nor viewModelCImpl. It constructs its
        // view model even if every shared provider would fail.
        case 3: // com.mivetix.wallet.screens.camera.CameraViewModel
        // Takes no dependencies and no state handle, so nothing it holds survives through
        // SavedStateHandle.
        return (T) new CameraViewModel();

        // Six arguments. It reads the coins and staking repositories directly, along with wallet
        // preferences and feature flags, and uses no helper from this component.
        case 4: // com.mivetix.wallet.screens.wallet.ChartViewModel
        return (T) new ChartViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerStakingRepositoryProvider.get(), singletonCImpl.providerWalletPreferencesProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get());

        // The URL config comes before the handle here, so the handle is second. Case 2 puts the
        // handle first, which shows that argument order follows each class's constructor, not a
        // pattern shared by the cases.
        case 5: // com.mivetix.wallet.screens.settings.ContactSupportViewModel
        return (T) new ContactSupportViewModel(singletonCImpl.providerUrlConfigProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The only caller of getWalletCoinsUseCase(). Feature flags are read as the third argument
        // and again inside that use case, so one CurrencyPickerViewModel triggers two reads of
        // that provider.
        case 6: // com.mivetix.wallet.screens.main.picker.CurrencyPickerViewModel
        return (T) new CurrencyPickerViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), viewModelCImpl.getWalletCoinsUseCase(), singletonCImpl.providerVerificationUseCaseProvider.get());

        // Three helpers are built while the arguments are evaluated: coinIconLoader() fifth,
        // walletRepositoryHolder() ninth and chartHolder() fourteenth. walletRepositoryHolder()
        // reads resource strings before argument twelve reads them again. chartHolder() reads the
        // coins repository after argument two already has.
        case 7: // com.mivetix.wallet.screens.main.viewmodels.DashboardViewModel
        // With eighteen arguments, this call is the easiest place to misplace one.
        // coinIconLoader(), walletRepositoryHolder() and chartHolder() come from this component
        // and are new for each DashboardViewModel. The rest come from shared providers.
        return (T) new DashboardViewModel(singletonCImpl.providerCryptoRepositoryProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerWalletPreferencesProvider.get(), singletonCImpl.providerAuthServiceProvider.get(), viewModelCImpl.coinIconLoader(), singletonCImpl.providerTransactionDisplayMapperProvider.get(), singletonCImpl.providerStakingRepositoryProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get(), viewModelCImpl.walletRepositoryHolder(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.providerVerificationUseCaseProvider.get(), viewModelCImpl.chartHolder(), singletonCImpl.providerOtpServiceProvider.get(), singletonCImpl.providerUserRepositoryProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Three arguments: the handle, the error handler and the OTP service. Cases 7, 12, 31, 50
        // and 51 also read the OTP service.
        case 8: // com.mivetix.wallet.screens.setup2fa.Delete2FAViewModel
        return (T) new Delete2FAViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerOtpServiceProvider.get());

        // The handle comes last, after the API service and the error handler. Only this case and
        // case 45 read the API service provider.
        case 9: // com.mivetix.wallet.screens.settings.devices.DevicesViewModel
        return (T) new DevicesViewModel(singletonCImpl.providerApiServiceProvider.get(), singletonCImpl.providerErrorHandlerProvider.get(), viewModelCImpl.stateHandle);

        // The staking repository and analytics follow the handle and error handler. No staking
        // helper from this component is involved, unlike cases 56, 58 and 69.
        case 10: // com.mivetix.wallet.screens.staking.disable.DisableStakingViewModel
        return (T) new DisableStakingViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerStakingRepositoryProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get());

        // Has the same three argument types in the same order as case 18: handle, error handler,
        // KYC repository. If ids 11 and 18 were swapped in initialize(), the code would compile
        // and run until a caller used the result as the wrong class.
        case 11: // com.mivetix.wallet.screens.kyc.docs.DocumentViewModel
        return (T) new DocumentViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get());

        // Five arguments. The OTP service and analytics come before the handle, and the auth
        // service comes last, after the error handler.
        case 12: // com.mivetix.wallet.screens.setup2fa.Email2FAVerificationViewModel
        return (T) new Email2FAVerificationViewModel(singletonCImpl.providerOtpServiceProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerAuthServiceProvider.get());

        // Wallet preferences and the auth service are read after the error handler, and analytics
        // comes last. The handle leads, as in case 8.
        case 13: // com.mivetix.wallet.screens.registration.email.EmailVerificationViewModel
        return (T) new EmailVerificationViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerWalletPreferencesProvider.get(), singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get());

        // Three arguments: the handle, the error handler and URL config. Case 45 starts with the
        // same three and adds auth preferences and the API service.
        case 14: // com.mivetix.wallet.screens.scope.Enter2FAViewModel
        return (T) new Enter2FAViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerUrlConfigProvider.get());

        // The only case that reads providerMarketRepositoryImplProvider. Cases 21, 22 and 23,
        // which build the other market view models, do not take it.
        case 15: // com.mivetix.wallet.screens.market.FavoritesViewModel
        return (T) new FavoritesViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerMarketRepositoryImplProvider.get());

        // The only caller of colorSpanHolder(). Because that helper reads resource strings and the
        // fourth argument reads them again, this view model receives the resource strings
        // provider's result in two places.
        case 16: // com.mivetix.wallet.screens.instruction.receive.InstructionsReceiveViewModel
        return (T) new InstructionsReceiveViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), viewModelCImpl.colorSpanHolder(), singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.providerUserRepositoryProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get());

        // The only caller of instructionsStyles(), which reads both resource strings and config
        // text. The remaining arguments come from the user and coins repositories, with no
        // resource strings read directly.
        case 17: // com.mivetix.wallet.screens.instruction.InstructionsViewModel
        return (T) new InstructionsViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), viewModelCImpl.instructionsStyles(), singletonCImpl.providerUserRepositoryProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get());

        // Identical in argument shape to case 11, so the class constructed is the only thing that
        // tells these two ids apart.
        case 18: // com.mivetix.wallet.screens.kyc.issue.IssueViewModel
        return (T) new IssueViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get());

        // The KYC repository comes first and the handle second. Case 71 takes the same three
        // arguments in the same order.
        case 19: // com.mivetix.wallet.screens.kyc.KycViewModel
        return (T) new KycViewModel(singletonCImpl.providerKycRepositoryImplProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Ten shared dependencies and no helper from this component. It reads auth, URL config,
        // coins, user, KYC, wallet preferences and feature flags after the handle and error
        // handler.
        case 20: // com.mivetix.wallet.MainViewModel
        return (T) new MainViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerUrlConfigProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerUserRepositoryProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get(), singletonCImpl.providerWalletPreferencesProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get());

        // The argument order analytics, handle, error handler matches cases 22 and 47 exactly. A
        // swap of any two of those three ids would still compile and would fail only at the
        // caller's cast.
        case 21: // com.mivetix.wallet.screens.market.MarketFilterViewModel
        return (T) new MarketFilterViewModel(singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The same argument list as case 21. The two differ only in the class constructed and in
        // the map key paired with each field.
        case 22: // com.mivetix.wallet.screens.market.MarketSortViewModel
        return (T) new MarketSortViewModel(singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Five arguments. Resource strings are read second, right after the coins repository, and
        // the handle comes fourth.
        case 23: // com.mivetix.wallet.screens.market.MarketViewModel
        return (T) new MarketViewModel(singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The user repository leads, followed by the auth service and analytics. The handle and
        // error handler close the list.
        case 24: // com.mivetix.wallet.screens.onboarding.MigrationViewModel
        return (T) new MigrationViewModel(singletonCImpl.providerUserRepositoryProvider.get(), singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // receiveScreenMapper() runs as the second argument, after the coins repository is read,
        // and it reads resource strings while building its mapper.
        case 25: // com.mivetix.wallet.screens.receive.NetworkChooserViewModel
        return (T) new NetworkChooserViewModel(singletonCImpl.providerCoinsRepositoryProvider.get(), viewModelCImpl.receiveScreenMapper(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The swap interactor comes last, after the error handler. Cases 59, 63 and 67 also read
        // that provider.
        case 26: // com.mivetix.wallet.screens.swap.currencyPicker.NewWalletViewModel
        return (T) new NewWalletViewModel(singletonCImpl.providerCoinsRepositoryProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerSwapInteractorProvider.get());

        // The same types and order as case 29: news repository, error handler, handle. A mix-up
        // between these two ids would not be caught at compile time.
        case 27: // com.mivetix.wallet.screens.news.NewsCoinViewModel
        return (T) new NewsCoinViewModel(singletonCImpl.providerNewsRepositoryProvider.get(), singletonCImpl.providerErrorHandlerProvider.get(), viewModelCImpl.stateHandle);

        // Adds the coins repository to the news repository. The handle is third and the error
        // handler last.
        case 28: // com.mivetix.wallet.screens.news.NewsCurrenciesViewModel
        return (T) new NewsCurrenciesViewModel(singletonCImpl.providerNewsRepositoryProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Matches case 27 argument for argument; only the constructed class differs.
        case 29: // com.mivetix.wallet.screens.news.NewsDetailedViewModel
        return (T) new NewsDetailedViewModel(singletonCImpl.providerNewsRepositoryProvider.get(), singletonCImpl.providerErrorHandlerProvider.get(), viewModelCImpl.stateHandle);

        // The news repository and resource strings come first, then the handle and error handler.
        case 30: // com.mivetix.wallet.screens.news.NewsFeedViewModel
        return (T) new NewsFeedViewModel(singletonCImpl.providerNewsRepositoryProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The OTP service comes last, after the error handler, whereas case 8 places it third,
        // after its handle and error handler.
        case 31: // com.mivetix.wallet.screens.onboarding.OnboardingViewModel
        return (T) new OnboardingViewModel(singletonCImpl.providerWalletPreferencesProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerOtpServiceProvider.get());

        // Three arguments: the handle, the error handler and the auth service, with no helper from
        // this component.
        case 32: // com.mivetix.wallet.screens.password.PasswordResetViewModel
        return (T) new PasswordResetViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerAuthServiceProvider.get());

        // Reads singletonCImpl.addressRepositoryProvider first. Cases 37, 63 and 67 also read that
        // provider.
        case 33: // com.mivetix.wallet.screens.buy.PaymentChooserViewModel
        // Receives the per-component sendAmountCalculator(), not the shared
        // sendAmountCalculatorProvider used by SendViewModel.
        return (T) new PaymentChooserViewModel(singletonCImpl.addressRepositoryProvider.get(), viewModelCImpl.sendAmountCalculator(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The country lookup, KYC repository and feature flags come before the handle. Case 0
        // takes the same dependencies but starts with the handle and error handler.
        case 34: // com.mivetix.wallet.screens.kyc.info.PersonalInfoViewModel
        return (T) new PersonalInfoViewModel(singletonCImpl.providerCountryLookupImplProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The only case that reads providerTranslationsStoreProvider. The country lookup is read
        // last, after the KYC repository.
        case 35: // com.mivetix.wallet.screens.kyc.phone.PhoneViewModel
        return (T) new PhoneViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerTranslationsStoreProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get(), singletonCImpl.providerCountryLookupImplProvider.get());

        // The auth service, feature flags and user repository, then the handle and error handler.
        case 36: // com.mivetix.wallet.screens.pin.PinViewModel
        return (T) new PinViewModel(singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), singletonCImpl.providerUserRepositoryProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Like case 34, it ends with feature flags, the handle and the error handler, but it
        // begins with the address repository and country lookup instead of country lookup and KYC.
        case 37: // com.mivetix.wallet.screens.buy.PrimerBuyFormViewModel
        return (T) new PrimerBuyFormViewModel(singletonCImpl.addressRepositoryProvider.get(), singletonCImpl.providerCountryLookupImplProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The user repository, feature flags and resource strings, then the handle and error
        // handler.
        case 38: // com.mivetix.wallet.screens.settings.ProfileViewModel
        return (T) new ProfileViewModel(singletonCImpl.providerUserRepositoryProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The same four argument types in the same order as case 40: QR generator, resource
        // strings, handle, error handler. Swapped ids would surface only as a ClassCastException
        // at the caller.
        case 39: // com.mivetix.wallet.screens.receive.ReceiveAddressQRViewModel
        return (T) new ReceiveAddressQRViewModel(singletonCImpl.providerQrCodeGeneratorProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The argument list is identical to case 39's; only the constructed class differs.
        case 40: // com.mivetix.wallet.screens.receive.ReceiveInternalQRViewModel
        return (T) new ReceiveInternalQRViewModel(singletonCImpl.providerQrCodeGeneratorProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Eleven arguments. receiveScreenMapper() is the sixth and reads resource strings, which
        // the seventh argument reads again. This is the only case that reads
        // providerWalletBackupProvider.
        case 41: // com.mivetix.wallet.screens.receive.ReceiveViewModel
        return (T) new ReceiveViewModel(singletonCImpl.providerWalletBackupProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerUserRepositoryProvider.get(), singletonCImpl.providerQrCodeGeneratorProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.receiveScreenMapper(), singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.providerUrlConfigProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The only case that reads providerReferralRepositoryImplProvider. It also takes the QR
        // generator, which cases 39, 40, 41 and 51 read as well.
        case 42: // com.mivetix.wallet.screens.referral.ReferralViewModel
        return (T) new ReferralViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerReferralRepositoryImplProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.providerUrlConfigProvider.get(), singletonCImpl.providerQrCodeGeneratorProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get());

        // Six arguments: auth, analytics, feature flags and the user repository, then the handle
        // and error handler.
        case 43: // com.mivetix.wallet.screens.registration.RegistraionViewModel
        return (T) new RegistraionViewModel(singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), singletonCImpl.providerUserRepositoryProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Five arguments with the handle first. The country lookup and analytics follow the KYC
        // repository.
        case 44: // com.mivetix.wallet.screens.kyc.review.ReviewViewModel
        return (T) new ReviewViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get(), singletonCImpl.providerCountryLookupImplProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get());

        // The only case that reads providerAuthPreferencesProvider. It also reads the API service,
        // as case 9 does.
        case 45: // com.mivetix.wallet.screens.scope.ScopeViewModel
        return (T) new ScopeViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerUrlConfigProvider.get(), singletonCImpl.providerAuthPreferencesProvider.get(), singletonCImpl.providerApiServiceProvider.get());

        // Has the same single-argument shape as case 68. If ids 46 and 68 were swapped in
        // initialize(), the code would compile and return the other class under each key.
        case 46: // com.mivetix.wallet.screens.wallet.SearchWalletViewModel
        // Built from the portfolio repository alone, with no state handle and no preferences
        // manager.
        return (T) new SearchWalletViewModel(singletonCImpl.providerCoinsRepositoryProvider.get());

        // Analytics, handle, error handler: the same shape as cases 21 and 22.
        case 47: // com.mivetix.wallet.screens.send.SendCompleteViewModel
        return (T) new SendCompleteViewModel(singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The only case that reads sendAssetHolderProvider. It shares
        // providerSendRepositoryProvider with case 49.
        case 48: // com.mivetix.wallet.screens.send.SendOffchainViewModel
        return (T) new SendOffchainViewModel(singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerSendRepositoryProvider.get(), singletonCImpl.sendAssetHolderProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Twelve arguments. sendAccountAsset() is the seventh and reads resource strings, which
        // the ninth argument reads again.
        case 49: // com.mivetix.wallet.screens.send.viewmodel.SendViewModel
        // The sendAmountCalculatorProvider here is the app-level one. sendAccountAsset() is built
        // new for each SendViewModel.
        return (T) new SendViewModel(singletonCImpl.providerSendRepositoryProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerWalletPreferencesProvider.get(), singletonCImpl.providerUserRepositoryProvider.get(), singletonCImpl.providerVerificationUseCaseProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.sendAccountAsset(), singletonCImpl.providerFeatureFlagsProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.sendAmountCalculatorProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Eleven arguments, with coinSyncer() eighth. That helper reads the KYC repository, the
        // user repository and resource strings; the first two were already read as the third and
        // fourth arguments. URL config comes last.
        case 50: // com.mivetix.wallet.screens.settings.SettingsViewModel
        return (T) new SettingsViewModel(singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerOtpServiceProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get(), singletonCImpl.providerUserRepositoryProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), singletonCImpl.providerSumsubInteractorProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.coinSyncer(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerUrlConfigProvider.get());

        // Eight arguments: the handle and error handler first, then URL config, resource strings,
        // auth, analytics, OTP and the QR generator.
        case 51: // com.mivetix.wallet.screens.setup2fa.Setup2FAViewModel
        return (T) new Setup2FAViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerUrlConfigProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerOtpServiceProvider.get(), singletonCImpl.providerQrCodeGeneratorProvider.get());

        // The handle, error handler, auth service and analytics, with nothing from this component.
        case 52: // com.mivetix.wallet.screens.pin.SetupPinViewModel
        return (T) new SetupPinViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get());

        // URL config is read last, after the handle and error handler. Cases 54 and 55 end the
        // same way.
        case 53: // com.mivetix.wallet.screens.onboarding.SetupWalletIDViewModel
        return (T) new SetupWalletIDViewModel(singletonCImpl.providerUserRepositoryProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerUrlConfigProvider.get());

        // Auth, analytics and wallet preferences come first, then the handle, error handler and
        // URL config.
        case 54: // com.mivetix.wallet.screens.registration.singin.SignInViewModel
        return (T) new SignInViewModel(singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerWalletPreferencesProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerUrlConfigProvider.get());

        // Extends case 54's list with feature flags and resource strings, placed between wallet
        // preferences and the handle.
        case 55: // com.mivetix.wallet.screens.registration.signup.SignUpViewModel
        return (T) new SignUpViewModel(singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerWalletPreferencesProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerUrlConfigProvider.get());

        // stakingMapperHolder() is the fifth argument and reads URL config and resource strings
        // while it builds its StakingMapper. This case also reads the staking assets holder, which
        // case 58 reads too.
        case 56: // com.mivetix.wallet.screens.staking.list.StakingCoinsListViewModel
        // stakingMapperHolder() wraps a mapper that no other view model shares.
        return (T) new StakingCoinsListViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerStakingAssetsHolderProvider.get(), singletonCImpl.providerStakingRepositoryProvider.get(), viewModelCImpl.stakingMapperHolder(), singletonCImpl.providerAnalyticsTrackerProvider.get());

        // Reads the staking and coins repositories directly rather than through
        // stakingCoinWalletInfoUseCase(), although that helper reads the same two providers.
        case 57: // com.mivetix.wallet.screens.staking.enabled.StakingEnabledViewModel
        return (T) new StakingEnabledViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.providerUrlConfigProvider.get(), singletonCImpl.providerStakingRepositoryProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get());

        // stakingCoinWalletInfoUseCase() is the sixth argument and reads the staking repository
        // again, after the fifth argument has already read it.
        case 58: // com.mivetix.wallet.screens.staking.StakingViewModel
        // stakingCoinWalletInfoUseCase() creates a new use case here. No other StakingViewModel or
        // WalletOtherViewModel shares it.
        return (T) new StakingViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerUrlConfigProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.providerStakingRepositoryProvider.get(), viewModelCImpl.stakingCoinWalletInfoUseCase(), singletonCImpl.providerStakingAssetsHolderProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get());

        // The swap interactor comes last. The coins repository, analytics and feature flags come
        // before the handle.
        case 59: // com.mivetix.wallet.screens.swap.currencyPicker.SwapCurrencyPickerViewModel
        return (T) new SwapCurrencyPickerViewModel(singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerSwapInteractorProvider.get());

        // Reads the app-level providerCoinSyncerProvider, not this component's coinSyncer()
        // method, which returns a WalletIdHolder.
        case 60: // com.mivetix.wallet.screens.swap.swapType.SwapTypePickerViewModel
        return (T) new SwapTypePickerViewModel(singletonCImpl.providerCoinSyncerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The transaction display mapper comes first, then the coins and crypto repositories. Case
        // 62 reads the crypto repository and the display mapper in the reverse order.
        case 61: // com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionDetailedViewModel
        return (T) new TransactionDetailedViewModel(singletonCImpl.providerTransactionDisplayMapperProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerCryptoRepositoryProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // The crypto repository comes before the display mapper, followed by feature flags, the
        // handle and the error handler.
        case 62: // com.mivetix.wallet.screens.transaction.presentation.viewmodel.TransactionsViewModel
        return (T) new TransactionsViewModel(singletonCImpl.providerCryptoRepositoryProvider.get(), singletonCImpl.providerTransactionDisplayMapperProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Twelve arguments, all from shared providers except the handle, and no helper from this
        // component is built. It reads both addressRepositoryProvider and
        // providerCoinSyncerProvider.
        case 63: // com.mivetix.wallet.screens.transfers.TransfersViewModel
        return (T) new TransfersViewModel(singletonCImpl.providerSwapInteractorProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.addressRepositoryProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerCoinSyncerProvider.get(), singletonCImpl.providerWalletPreferencesProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), singletonCImpl.providerVerificationUseCaseProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Five arguments: auth, analytics and feature flags, then the handle and error handler.
        case 64: // com.mivetix.wallet.screens.onboarding.UserInitialViewModel
        return (T) new UserInitialViewModel(singletonCImpl.providerAuthServiceProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Resource strings sit between the handle and the error handler here. Case 66 otherwise
        // takes the same list without resource strings.
        case 65: // com.mivetix.wallet.screens.settings.renbeNia.RenbeNiaViewModel
        return (T) new RenbeNiaViewModel(singletonCImpl.providerKycRepositoryImplProvider.get(), singletonCImpl.providerSumsubInteractorProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerResourceStringsProvider.get(), singletonCImpl.providerErrorHandlerProvider.get());

        // Shares its first three arguments with case 65, read in the same order, and ends with the
        // handle and error handler.
        case 66: // com.mivetix.wallet.screens.kyc.verification.VerificationViewModel
        return (T) new VerificationViewModel(singletonCImpl.providerKycRepositoryImplProvider.get(), singletonCImpl.providerSumsubInteractorProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Nine arguments, starting with the address repository. The verification use case and the
        // swap interactor both come from shared providers.
        case 67: // com.mivetix.wallet.screens.wallet.WalletButtonsViewModel
        return (T) new WalletButtonsViewModel(singletonCImpl.addressRepositoryProvider.get(), singletonCImpl.providerKycRepositoryImplProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerSwapInteractorProvider.get(), singletonCImpl.providerVerificationUseCaseProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Reads one shared provider and nothing through viewModelCImpl, so it is built without the
        // component's handle or helpers.
        case 68: // com.mivetix.wallet.screens.history.WalletFilterViewModel
        // Like SearchWalletViewModel, it depends only on the portfolio repository and gets no
        // state handle.
        return (T) new WalletFilterViewModel(singletonCImpl.providerCoinsRepositoryProvider.get());

        // Eleven arguments. The staking repository is read fifth and again inside the sixth
        // argument's use case. contentHolder(), the seventh argument, then reads URL config and
        // resource strings before analytics is read.
        case 69: // com.mivetix.wallet.screens.wallet.WalletOtherViewModel
        // Receives two separately built helpers from this component: its own staking use case, and
        // a ContentHolder around its own StakingMapper.
        return (T) new WalletOtherViewModel(singletonCImpl.providerNewsRepositoryProvider.get(), singletonCImpl.providerCryptoRepositoryProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerTransactionDisplayMapperProvider.get(), singletonCImpl.providerStakingRepositoryProvider.get(), viewModelCImpl.stakingCoinWalletInfoUseCase(), viewModelCImpl.contentHolder(), singletonCImpl.providerAnalyticsTrackerProvider.get(), singletonCImpl.providerFeatureFlagsProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // Four arguments: the handle, the error handler, the coins repository and analytics.
        case 70: // com.mivetix.wallet.screens.wallet.WalletPagerViewModel
        // The state handle comes first here, unlike several other cases. The order follows each
        // class's own constructor, not a shared convention.
        return (T) new WalletPagerViewModel(viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get(), singletonCImpl.providerCoinsRepositoryProvider.get(), singletonCImpl.providerAnalyticsTrackerProvider.get());

        // The last valid id. Its argument list matches case 19's: KYC repository, handle, error
        // handler.
        case 71: // com.mivetix.wallet.screens.kyc.web.WebKycViewModel
        return (T) new WebKycViewModel(singletonCImpl.providerKycRepositoryImplProvider.get(), viewModelCImpl.stateHandle, singletonCImpl.providerErrorHandlerProvider.get());

        // An id outside 0 to 71 reaches this branch and fails with the offending id as the
        // message. Every id passed to a constructor in initialize() must have a matching case
        // here.
        default: throw new AssertionError(id);
      }
    }
  }
}
