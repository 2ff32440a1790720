/*
 * Builds the application-wide object graph. The constructor creates a provider for each id from 0
 * to 65. When asked for a value, each provider runs the matching case of SwitchingProvider.get.
 * Those cases build their object from other providers of this same component, so asking for one
 * object pulls its whole dependency chain at that moment. For example, the AuthService of case 0
 * pulls in the API service, the HTTP client, the signing interceptor, the token factory and the
 * key store. injectApplication hands eight of these objects to MainApplication, the static getters
 * expose selected provider fields, and the two builder methods start child components by passing
 * this component to them.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mivetix.wallet.MainApplication;
import com.mivetix.wallet.data.db.AppDatabase;
import com.mivetix.wallet.data.gson.BigDecimalDeserializer;
import com.mivetix.wallet.data.response.news.DataDeserializer;

import analytics.AnalyticsTracker;
import app.assets.AssetsRepository;
import app.assets.CoinSyncer;
import app.auth.ApiService;
import app.auth.AuthPreferences;
import app.auth.AuthService;
import app.auth.BiometricKeyManager;
import app.auth.ClientInfoProvider;
import app.auth.CryptoTypes;
import app.auth.EncryptingAuthInterceptor;
import app.auth.JwtFactory;
import app.auth.OtpService;
import app.auth.RatesRepository;
import app.backup.WalletBackup;
import app.config.AppFeatureFlags;
import app.config.AppUrlConfig;
import app.config.FeatureFlags;
import app.config.UrlConfig;
import app.connectivity.ConnectivityLiveData;
import app.country.CountryLookupImpl;
import app.crypto.CryptoMapper;
import app.crypto.CryptoRepository;
import feature.FeatureToggleRepository;
import app.feed.NewsItem;
import app.fragments.staking.StakingAssetsHolder;
import keystore.AndroidKeyStoreManager;
import keystore.KeyStoreManager;
import app.kyc.KycStatusSource;
import app.kyc.model.FeatureRepositoryFactory;
import app.kyc.model.KycFlowFactory;
import app.kyc.model.SumsubInteractor;
import app.kyc.verification.VerificationUseCase;
import app.kyc2.KycRepository;
import app.kyc2.KycRepositoryImpl;
import app.mappers.ErrorMapper;
import app.mappers.TransactionMapper;
import app.network.BasicLogLevelSetup;
import app.network.CurlBodyLoggingSetup;
import app.network.NetworkClient;
import app.observers.SocketsHolder;
import referral.ReferralRepositoryImpl;
import app.search.AssetFilter;
import app.send.SendRepository;
import app.send.coroutines.SendAmountCalculator;
import app.send.coroutines.SendAssetHolder;
import app.settings.AppSettings;
import app.settings.WalletPreferences;
import app.socket.TradingSocket;
import staking.StakingMapper;
import staking.StakingRepository;
import staking.StakingRepositoryImpl;
import app.support.ConfigTextProvider;
import app.support.CrashlyticsTree;
import app.support.DataHolder;
import app.support.ErrorHandler;
import app.support.LoggingInterceptor;
import app.support.QrCodeGenerator;
import app.support.ResourceStrings;
import app.support.SetupRunner;
import app.swap2.StableConverter;
import app.swap2.SwapInteractor;
import app.transaction.view.TransactionDisplayMapper;
import app.ui.CountryRepositoryHolder;
import app.user.UserRepository;
import app.user.UserRepositoryImpl;
import app.wallet.coins.CoinsDataSource;
import app.wallet.coins.CoinsRepository;
import wallet.market.MarketRepositoryImpl;
import wallet.api.ChartApi;
import wallet.api.FuturesBalanceSource;
import wallet.api.NewsApi;
import wallet.api.KycApi;
import wallet.api.RateApi;
import wallet.api.ReferralApi;
import wallet.api.StakingApi;
import wallet.api.WalletApi;
import wallet.icon.IconUrlResolver;
import wallet.news.NewsRepository;
import repository.AddressRepository;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.google.gson.GsonBuilder;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import androidx.room.Room;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

/**
 * Every provider is a public, non-final field. The SwitchingProvider cases, the static getters and
 * the child components read these fields directly, so each field must hold its provider before any
 * get runs.
 */
public final class AppComponent extends ActivityRetainedComponentBase {
  /**
   * Alias of this, needed inside the anonymous builder in retainedComponentBuilder, where this
   * means the builder. Its build method passes this alias on to ActivityRetainedComponentImpl.
   */
  public final AppComponent appComponent = this;

  /**
   * Source of the application Context. Every case that needs a Context reads it through
   * ApplicationContextModule_ProvideContextFactory.provideContext with this module.
   */
  public final ApplicationContextModule applicationContextModule;

  public javax.inject.Provider<CrashlyticsTree> providerCrashlyticsTreeProvider;

  public javax.inject.Provider<UrlConfig> providerUrlConfigProvider;

  /**
   * Case 5 fills this with UrlConfig.getAuthUrl, and case 4 hands it to EncryptingAuthInterceptor
   * as its base URL. ApiService in case 1 reads the same getAuthUrl for its own base URL.
   */
  public javax.inject.Provider<String> providerStringProvider;

  public javax.inject.Provider<Gson> providerGsonProvider;

  public javax.inject.Provider<AuthPreferences> providerAuthPreferencesProvider;

  public javax.inject.Provider<ClientInfoProvider> providerClientInfoProvider;

  public javax.inject.Provider<AndroidKeyStoreManager> providerAndroidKeyStoreManagerProvider;

  /**
   * Case 12 builds the AndroidKeyStoreManager, and case 11 returns whatever that provider yields,
   * typed as KeyStoreManager. JwtFactory, AuthService and the interceptor receive it through this
   * field.
   */
  public javax.inject.Provider<KeyStoreManager> providerKeyStoreManagerProvider;

  public javax.inject.Provider<JwtFactory> providerJwtFactoryProvider;

  public javax.inject.Provider<RatesRepository> providerRatesRepositoryProvider;

  public javax.inject.Provider<CryptoTypes> providerCryptoTypesProvider;

  public javax.inject.Provider<EncryptingAuthInterceptor> providerEncryptingAuthInterceptorProvider;

  /**
   * Case 2 builds the authenticated client: logging plus EncryptingAuthInterceptor. Seven of the
   * nine Retrofit services built here use this client. The two exceptions are ChartApi (case 38
   * client) and NewsApi (case 52 client).
   */
  public javax.inject.Provider<OkHttpClient> providerOkHttpClientProvider;

  public javax.inject.Provider<ApiService> providerApiServiceProvider;

  public javax.inject.Provider<BiometricKeyManager> providerBiometricKeyManagerProvider;

  public javax.inject.Provider<AuthService> providerAuthServiceProvider;

  public javax.inject.Provider<AppDatabase> providerAppDatabaseProvider;

  public javax.inject.Provider<ConfigTextProvider> providerConfigTextProvider;

  public javax.inject.Provider<ResourceStrings> providerResourceStringsProvider;

  public javax.inject.Provider<DataHolder> providerDataHolderProvider;

  public javax.inject.Provider<SharedPreferences> providerSharedPreferencesProvider;

  public javax.inject.Provider<FeatureFlags> providerFeatureFlagsProvider;

  public javax.inject.Provider<WalletPreferences> providerWalletPreferencesProvider;

  public javax.inject.Provider<RateApi> providerRateApiProvider;

  public javax.inject.Provider<FeatureToggleRepository> providerFeatureToggleRepositoryProvider;

  /**
   * Filled by case 25 with a SocketsHolder, typed as TradingSocket. CoinsRepository in case 36 and
   * MainApplication.startupTasks both get it from here.
   */
  public javax.inject.Provider<TradingSocket> providerTradingSocketProvider;

  /**
   * Case 27 fills this with the PhoneNumberUtil returned by getInstance. CountryLookupImpl in case
   * 26 is its only reader within the cases.
   */
  public javax.inject.Provider<PhoneNumberUtil> providerTranslationsStoreProvider;

  public javax.inject.Provider<CountryLookupImpl> providerCountryLookupImplProvider;

  public javax.inject.Provider<CountryRepositoryHolder> providerCountryRepositoryHolderProvider;

  public javax.inject.Provider<ErrorHandler> providerErrorHandlerProvider;

  /**
   * Case 31 fills this with a KycApi whose Retrofit base URL is UrlConfig.getPriceUrl. Among the
   * cases, only KycRepositoryImpl in case 30 reads it.
   */
  public javax.inject.Provider<KycApi> providerPriceApiProvider;

  /**
   * Case 32 fills this from FeatureRepositoryFactory.create, which takes no inputs from this
   * component.
   */
  public javax.inject.Provider<KycStatusSource> providerKycStatusSourceProvider;

  public javax.inject.Provider<KycRepositoryImpl> providerKycRepositoryImplProvider;

  public javax.inject.Provider<WalletApi> providerWalletApiProvider;

  public javax.inject.Provider<UserRepositoryImpl> providerUserRepositoryProvider;

  public javax.inject.Provider<AnalyticsTracker> providerAnalyticsTrackerProvider;

  /**
   * Case 38 builds this client with the same kind of logging interceptor as case 2, but passes
   * null to buildClient in place of the auth interceptor. Only ChartApi in case 37 uses it.
   */
  public javax.inject.Provider<OkHttpClient> providerStreamingProvider;

  public javax.inject.Provider<ChartApi> providerChartApiProvider;

  public javax.inject.Provider<FuturesBalanceSource> providerFuturesBalanceSourceProvider;

  public javax.inject.Provider<CoinSyncer> providerCoinSyncerProvider;

  public javax.inject.Provider<StakingApi> providerStakingApiProvider;

  public javax.inject.Provider<StakingRepositoryImpl> providerStakingRepositoryProvider;

  /**
   * Case 36 builds this with the widest constructor here: eleven inputs, including the
   * TradingSocket, the staking repository and the database. Cases 48 and 49 read it typed as
   * CoinsDataSource.
   */
  public javax.inject.Provider<CoinsRepository> providerCoinsRepositoryProvider;

  /**
   * Case 43 fills this from KycFlowFactory.create, using the KYC repository of case 30 and the
   * feature flags of case 22.
   */
  public javax.inject.Provider<VerificationUseCase> providerVerificationUseCaseProvider;

  public javax.inject.Provider<CryptoRepository> providerCryptoRepositoryProvider;

  public javax.inject.Provider<TransactionDisplayMapper> providerTransactionDisplayMapperProvider;

  public javax.inject.Provider<OtpService> providerOtpServiceProvider;

  public javax.inject.Provider<MarketRepositoryImpl> providerMarketRepositoryImplProvider;

  /**
   * StableConverter (case 49) reads the same CoinSyncer and CoinsRepository providers as
   * SwapInteractor. It is then passed into SwapInteractor in case 48.
   */
  public javax.inject.Provider<StableConverter> providerStableConverterProvider;

  public javax.inject.Provider<SwapInteractor> providerSwapInteractorProvider;

  /**
   * Case 52 builds a separate client with its own logging setups and 30-second connect and read
   * timeouts, without the auth interceptor. Only NewsApi in case 51 uses it.
   */
  public javax.inject.Provider<OkHttpClient> providerOkHttpClientProvider2;

  public javax.inject.Provider<NewsApi> providerNewsApiProvider;

  public javax.inject.Provider<NewsRepository> providerNewsRepositoryProvider;

  public javax.inject.Provider<AssetFilter> providerAssetFilterProvider;

  public javax.inject.Provider<QrCodeGenerator> providerQrCodeGeneratorProvider;

  public javax.inject.Provider<WalletBackup> providerWalletBackupProvider;

  public javax.inject.Provider<ReferralApi> providerReferralApiProvider;

  public javax.inject.Provider<ReferralRepositoryImpl> providerReferralRepositoryImplProvider;

  public javax.inject.Provider<SendRepository> providerSendRepositoryProvider;

  public javax.inject.Provider<TransactionMapper> providerTransactionMapperProvider;

  public javax.inject.Provider<ErrorMapper> providerErrorMapperProvider;

  public javax.inject.Provider<SumsubInteractor> providerSumsubInteractorProvider;

  public javax.inject.Provider<StakingAssetsHolder> providerStakingAssetsHolderProvider;

  /**
   * Read by ViewModelComponentImpl: the buy-crypto repository (cases 33, 37, 63 and 67 there), the
   * off-chain send holder (case 48) and the send screen calculator (case 49).
   */
  public javax.inject.Provider<AddressRepository> addressRepositoryProvider;

  /**
   * Case 64 builds a SendAssetHolder from ResourceStrings alone.
   */
  public javax.inject.Provider<SendAssetHolder> sendAssetHolderProvider;

  /**
   * Case 65 builds a SendAmountCalculator from ResourceStrings alone, like case 64.
   */
  public javax.inject.Provider<SendAmountCalculator> sendAmountCalculatorProvider;

  /**
   * Only records the module and creates providers; no object is built here. Each case reads other
   * providers from this component's fields when get runs, so every field must be assigned before
   * the first get. That holds because the constructor itself makes no get call. The assignments
   * list dependencies before dependents: ids 3, 6, 5 and 8 come before the interceptor (4), which
   * comes before the client (2), ApiService (1) and AuthService (0).
   */
  public AppComponent(ApplicationContextModule contextModuleParam) {
    this.applicationContextModule = contextModuleParam;
    // Each provider is backed by a SwitchingProvider case with the given id
    providerCrashlyticsTreeProvider = ProviderFactory.create(this, 3);
    providerUrlConfigProvider = ProviderFactory.create(this, 6);
    providerStringProvider = ProviderFactory.create(this, 5);
    providerGsonProvider = ProviderFactory.create(this, 8);
    providerAuthPreferencesProvider = ProviderFactory.create(this, 10);
    providerClientInfoProvider = ProviderFactory.create(this, 9);
    providerAndroidKeyStoreManagerProvider = ProviderFactory.create(this, 12);
    providerKeyStoreManagerProvider = ProviderFactory.create(this, 11);
    providerJwtFactoryProvider = ProviderFactory.create(this, 7);
    providerRatesRepositoryProvider = ProviderFactory.create(this, 13);
    providerCryptoTypesProvider = ProviderFactory.create(this, 14);
    providerEncryptingAuthInterceptorProvider = ProviderFactory.create(this, 4);
    providerOkHttpClientProvider = ProviderFactory.create(this, 2);
    providerApiServiceProvider = ProviderFactory.create(this, 1);
    providerBiometricKeyManagerProvider = ProviderFactory.create(this, 15);
    providerAuthServiceProvider = ProviderFactory.create(this, 0);
    providerAppDatabaseProvider = ProviderFactory.create(this, 16);
    providerConfigTextProvider = ProviderFactory.create(this, 17);
    providerResourceStringsProvider = ProviderFactory.create(this, 19);
    providerDataHolderProvider = ProviderFactory.create(this, 18);
    providerSharedPreferencesProvider = ProviderFactory.create(this, 21);
    providerFeatureFlagsProvider = ProviderFactory.create(this, 22);
    providerWalletPreferencesProvider = ProviderFactory.create(this, 20);
    providerRateApiProvider = ProviderFactory.create(this, 24);
    providerFeatureToggleRepositoryProvider = ProviderFactory.create(this, 23);
    providerTradingSocketProvider = ProviderFactory.create(this, 25);
    providerTranslationsStoreProvider = ProviderFactory.create(this, 27);
    providerCountryLookupImplProvider = ProviderFactory.create(this, 26);
    providerCountryRepositoryHolderProvider = ProviderFactory.create(this, 28);
    providerErrorHandlerProvider = ProviderFactory.create(this, 29);
    providerPriceApiProvider = ProviderFactory.create(this, 31);
    providerKycStatusSourceProvider = ProviderFactory.create(this, 32);
    providerKycRepositoryImplProvider = ProviderFactory.create(this, 30);
    providerWalletApiProvider = ProviderFactory.create(this, 35);
    providerUserRepositoryProvider = ProviderFactory.create(this, 34);
    providerAnalyticsTrackerProvider = ProviderFactory.create(this, 33);
    providerStreamingProvider = ProviderFactory.create(this, 38);
    providerChartApiProvider = ProviderFactory.create(this, 37);
    providerFuturesBalanceSourceProvider = ProviderFactory.create(this, 39);
    providerCoinSyncerProvider = ProviderFactory.create(this, 40);
    providerStakingApiProvider = ProviderFactory.create(this, 42);
    providerStakingRepositoryProvider = ProviderFactory.create(this, 41);
    providerCoinsRepositoryProvider = ProviderFactory.create(this, 36);
    providerVerificationUseCaseProvider = ProviderFactory.create(this, 43);
    providerCryptoRepositoryProvider = ProviderFactory.create(this, 44);
    providerTransactionDisplayMapperProvider = ProviderFactory.create(this, 45);
    providerOtpServiceProvider = ProviderFactory.create(this, 46);
    providerMarketRepositoryImplProvider = ProviderFactory.create(this, 47);
    providerStableConverterProvider = ProviderFactory.create(this, 49);
    providerSwapInteractorProvider = ProviderFactory.create(this, 48);
    providerOkHttpClientProvider2 = ProviderFactory.create(this, 52);
    providerNewsApiProvider = ProviderFactory.create(this, 51);
    providerNewsRepositoryProvider = ProviderFactory.create(this, 50);
    providerAssetFilterProvider = ProviderFactory.create(this, 53);
    providerQrCodeGeneratorProvider = ProviderFactory.create(this, 54);
    providerWalletBackupProvider = ProviderFactory.create(this, 55);
    providerReferralApiProvider = ProviderFactory.create(this, 57);
    providerReferralRepositoryImplProvider = ProviderFactory.create(this, 56);
    providerSendRepositoryProvider = ProviderFactory.create(this, 58);
    providerTransactionMapperProvider = ProviderFactory.create(this, 59);
    providerErrorMapperProvider = ProviderFactory.create(this, 60);
    providerSumsubInteractorProvider = ProviderFactory.create(this, 61);
    providerStakingAssetsHolderProvider = ProviderFactory.create(this, 62);
    addressRepositoryProvider = ProviderFactory.create(this, 63);
    sendAssetHolderProvider = ProviderFactory.create(this, 64);
    sendAmountCalculatorProvider = ProviderFactory.create(this, 65);
  }

  /**
   * Fills eight MainApplication fields, each by calling a provider's get. analytics receives the
   * WalletPreferences of case 20, sessionManager the FeatureToggleRepository of case 23, and
   * startupTasks the TradingSocket-typed SocketsHolder of case 25.
   */
  @Override
  public final void injectApplication(MainApplication application) {
    // This first get runs case 0, which asks for ApiService, KeyStoreManager, AuthPreferences and
    // BiometricKeyManager. The whole auth network stack is therefore assembled during injection,
    // before the remaining fields are set.
    application.appSession = providerAuthServiceProvider.get();
    application.database = providerAppDatabaseProvider.get();
    application.appConfig = providerConfigTextProvider.get();
    application.phraseResources = providerDataHolderProvider.get();
    application.firebaseProvider = providerCrashlyticsTreeProvider.get();
    application.analytics = providerWalletPreferencesProvider.get();
    application.sessionManager = providerFeatureToggleRepositoryProvider.get();
    // Running case 25 here builds a ConnectivityLiveData and the SocketsHolder on the application
    // Context during injection.
    application.startupTasks = providerTradingSocketProvider.get();
  }

  /**
   * Returns an empty immutable set, so this component adds no Boolean value to that set.
   */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return com.google.common.collect.ImmutableSet.of();
  }

  /**
   * Builder for the activity-retained child component. Neither builder method uses the holder
   * beyond a null check. build creates ActivityRetainedComponentImpl from this component alone.
   */
  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder() {
      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // A null holder throws NullPointerException here. A non-null holder is not stored, and the
        // same builder is returned for chaining.
        dagger.internal.Preconditions.checkNotNull(holder);
        return this;
      }

      @Override
      public dagger.hilt.android.components.ActivityRetainedComponent build() {
        // Inside the anonymous class, this would mean the builder, so the outer component is
        // reached through the appComponent field.
        return new ActivityRetainedComponentImpl(appComponent);
      }
    };
  }

  /**
   * Each static accessor returns a provider field as a raw Provider, so the caller must cast the
   * result of get itself. The field is read at call time, so the accessor sees whatever provider
   * is stored there then.
   */
  public static javax.inject.Provider getWalletBackupProvider(AppComponent component) {
    return component.providerWalletBackupProvider;
  }

  public static javax.inject.Provider getReferralRepositoryImplProvider(AppComponent component) {
    return component.providerReferralRepositoryImplProvider;
  }

  public static javax.inject.Provider getAuthPreferencesProvider(AppComponent component) {
    return component.providerAuthPreferencesProvider;
  }

  public static javax.inject.Provider getSendRepositoryProvider(AppComponent component) {
    return component.providerSendRepositoryProvider;
  }

  public static javax.inject.Provider getTransactionMapperProvider(AppComponent component) {
    return component.providerTransactionMapperProvider;
  }

  public static javax.inject.Provider getErrorMapperProvider(AppComponent component) {
    return component.providerErrorMapperProvider;
  }

  public static javax.inject.Provider getSumsubInteractorProvider(AppComponent component) {
    return component.providerSumsubInteractorProvider;
  }

  public static javax.inject.Provider getStakingAssetsHolderProvider(AppComponent component) {
    return component.providerStakingAssetsHolderProvider;
  }

  public static javax.inject.Provider getCoinSyncerProvider(AppComponent component) {
    return component.providerCoinSyncerProvider;
  }

  public static javax.inject.Provider getAuthServiceProvider(AppComponent component) {
    return component.providerAuthServiceProvider;
  }

  public static javax.inject.Provider getCountryLookupImplProvider(AppComponent component) {
    return component.providerCountryLookupImplProvider;
  }

  /**
   * get on this provider yields the AppFeatureFlags built by case 22 from the application Context.
   */
  public static javax.inject.Provider getFeatureFlagsProvider(AppComponent component) {
    return component.providerFeatureFlagsProvider;
  }

  /**
   * get yields case 20's WalletPreferences, which cases 33 and 36 also take typed as AppSettings.
   */
  public static javax.inject.Provider getWalletPreferencesProvider(AppComponent component) {
    return component.providerWalletPreferencesProvider;
  }

  public static javax.inject.Provider getResourceStringsProvider(AppComponent component) {
    return component.providerResourceStringsProvider;
  }

  /**
   * get yields the CoinsRepository of case 36, the same provider that cases 48 and 49 read as
   * CoinsDataSource.
   */
  public static javax.inject.Provider getCoinsRepositoryProvider(AppComponent component) {
    return component.providerCoinsRepositoryProvider;
  }

  /**
   * get yields the KycRepositoryImpl of case 30. Case 61 also passes it to SumsubInteractor, typed
   * as KycRepository.
   */
  public static javax.inject.Provider getKycRepositoryImplProvider(AppComponent component) {
    return component.providerKycRepositoryImplProvider;
  }

  public static javax.inject.Provider getUserRepositoryProvider(AppComponent component) {
    return component.providerUserRepositoryProvider;
  }

  public static javax.inject.Provider getUrlConfigProvider(AppComponent component) {
    return component.providerUrlConfigProvider;
  }

  public static javax.inject.Provider getStakingRepositoryProvider(AppComponent component) {
    return component.providerStakingRepositoryProvider;
  }

  public static javax.inject.Provider getErrorHandlerProvider(AppComponent component) {
    return component.providerErrorHandlerProvider;
  }

  public static javax.inject.Provider getAnalyticsTrackerProvider(AppComponent component) {
    return component.providerAnalyticsTrackerProvider;
  }

  public static javax.inject.Provider getVerificationUseCaseProvider(AppComponent component) {
    return component.providerVerificationUseCaseProvider;
  }

  public static javax.inject.Provider getCryptoRepositoryProvider(AppComponent component) {
    return component.providerCryptoRepositoryProvider;
  }

  public static javax.inject.Provider getTransactionDisplayMapperProvider(AppComponent component) {
    return component.providerTransactionDisplayMapperProvider;
  }

  public static javax.inject.Provider getOtpServiceProvider(AppComponent component) {
    return component.providerOtpServiceProvider;
  }

  public static javax.inject.Provider getApiServiceProvider(AppComponent component) {
    return component.providerApiServiceProvider;
  }

  public static javax.inject.Provider getMarketRepositoryImplProvider(AppComponent component) {
    return component.providerMarketRepositoryImplProvider;
  }

  public static javax.inject.Provider getSwapInteractorProvider(AppComponent component) {
    return component.providerSwapInteractorProvider;
  }

  public static javax.inject.Provider getNewsRepositoryProvider(AppComponent component) {
    return component.providerNewsRepositoryProvider;
  }

  public static javax.inject.Provider getAssetFilterProvider(AppComponent component) {
    return component.providerAssetFilterProvider;
  }

  /**
   * get yields the PhoneNumberUtil from case 27.
   */
  public static javax.inject.Provider getTranslationsStoreProvider(AppComponent component) {
    return component.providerTranslationsStoreProvider;
  }

  public static javax.inject.Provider getQrCodeGeneratorProvider(AppComponent component) {
    return component.providerQrCodeGeneratorProvider;
  }

  /**
   * Starts the service child component by passing this component to ServiceComponentBuilderImpl.
   */
  @Override
  public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(appComponent);
  }

  /**
   * One class serves all 66 ids: the id fixed at construction chooses which switch case get runs.
   * Adding an object needs three changes kept in step: a field, a ProviderFactory.create call with
   * a new id, and a matching case here.
   */
  public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
    public final AppComponent appComponent;

    /**
     * Fixed for the life of the instance. The switch handles 0 to 65; any other value makes get
     * throw AssertionError.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
      this.appComponent = appComponent;
      this.id = id;
    }

    /**
     * Each call runs its case again, and each case calls a constructor, factory or builder on
     * every run. Any reuse of objects depends on what the component's provider fields hand back.
     * The (T) casts are unchecked: an id paired with a field of the wrong type fails with
     * ClassCastException where the caller uses the value, not here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      int providerId = id;
      switch (providerId) {
        case 0: {
          // ApiService (case 1) needs the client (case 2), which needs the interceptor (case 4),
          // which needs JwtFactory (case 7) and the key store (case 11). So this one get builds
          // the full chain.
          ApiService apiService = appComponent.providerApiServiceProvider.get();
          KeyStoreManager keyStoreManager = appComponent.providerKeyStoreManagerProvider.get();
          AuthPreferences authPreferences = appComponent.providerAuthPreferencesProvider.get();
          BiometricKeyManager biometricKeyManager = appComponent.providerBiometricKeyManagerProvider.get();
          return (T) new AuthService(apiService, keyStoreManager, authPreferences, biometricKeyManager);
        }
        case 1: {
          OkHttpClient client = appComponent.providerOkHttpClientProvider.get();
          Gson gson = appComponent.providerGsonProvider.get();
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // The Retrofit service is built with the auth URL as its base, the authenticated client
          // from case 2, and the Gson from case 8 to convert JSON bodies.
          return (T) new Retrofit.Builder().baseUrl(urlConfig.getAuthUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiService.class);
        }
        case 2: {
          CrashlyticsTree crashlyticsTree = appComponent.providerCrashlyticsTreeProvider.get();
          // A new LoggingInterceptor is made on every run, wired to the CrashlyticsTree from case
          // 3.
          LoggingInterceptor loggingInterceptor = new LoggingInterceptor(crashlyticsTree);
          EncryptingAuthInterceptor authInterceptor = appComponent.providerEncryptingAuthInterceptorProvider.get();
          // buildClient receives the logging interceptor first and the auth interceptor second.
          // Case 38 passes null in the second place to get a client without the auth interceptor.
          return (T) NetworkClient.INSTANCE.buildClient(loggingInterceptor, authInterceptor);
        }
        case 3: {
          NetworkClient networkClient = NetworkClient.INSTANCE;
          return (T) new CrashlyticsTree();
        }
        case 4: {
          // This String comes from case 5, so it is the auth URL, not the general base URL.
          String baseUrl = appComponent.providerStringProvider.get();
          JwtFactory jwtFactory = appComponent.providerJwtFactoryProvider.get();
          KeyStoreManager keyStoreManager = appComponent.providerKeyStoreManagerProvider.get();
          RatesRepository ratesRepository = appComponent.providerRatesRepositoryProvider.get();
          CryptoTypes cryptoTypes = appComponent.providerCryptoTypesProvider.get();
          return (T) new EncryptingAuthInterceptor(baseUrl, jwtFactory, keyStoreManager, ratesRepository, cryptoTypes);
        }
        case 5: {
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          return (T) urlConfig.getAuthUrl();
        }
        case 6: {
          // AppUrlConfig needs only the Context. Every Retrofit base URL in the cases, and
          // ReferralRepositoryImpl's URL input, comes through this object.
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          NetworkClient networkClient = NetworkClient.INSTANCE;
          return (T) new AppUrlConfig(context);
        }
        case 7: {
          Gson gson = appComponent.providerGsonProvider.get();
          ClientInfoProvider clientInfoProvider = appComponent.providerClientInfoProvider.get();
          KeyStoreManager keyStoreManager = appComponent.providerKeyStoreManagerProvider.get();
          AuthPreferences authPreferences = appComponent.providerAuthPreferencesProvider.get();
          // JwtFactory shares the AuthPreferences and KeyStoreManager providers used by
          // AuthService in case 0. It feeds the interceptor in case 4 and CountryRepositoryHolder
          // in case 28.
          return (T) new JwtFactory(gson, clientInfoProvider, keyStoreManager, authPreferences);
        }
        case 8: {
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // The Z is quoted, so in this pattern it is literal text after a space rather than a
          // zone field. NewsItem and BigDecimal values are read through their own deserializers.
          return (T) new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss 'Z'")
              .registerTypeAdapter(NewsItem.class, new DataDeserializer())
              .registerTypeAdapter(BigDecimal.class, new BigDecimalDeserializer()).create();
        }
        case 9: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          AuthPreferences authPreferences = appComponent.providerAuthPreferencesProvider.get();
          // Used by JwtFactory in case 7 and AnalyticsTracker in case 33.
          return (T) new ClientInfoProvider(context, authPreferences);
        }
        case 10: {
          Object companion = AuthPreferences.Companion;
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          // Needs only the Context. Cases 0, 7, 9, 15 and 28 read it. The Companion local has no
          // part in the returned object.
          return (T) new AuthPreferences(context);
        }
        case 11: {
          AndroidKeyStoreManager androidKeyStoreManager = appComponent.providerAndroidKeyStoreManagerProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // No new object is created: the AndroidKeyStoreManager from case 12 is returned as the
          // KeyStoreManager.
          return (T) androidKeyStoreManager;
        }
        case 12: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          return (T) new AndroidKeyStoreManager(context);
        }
        case 13:
          // Cases 13, 14 and 62 take no inputs at all.
          return (T) new RatesRepository();
        case 14:
          return (T) new CryptoTypes();
        case 15: {
          AuthPreferences authPreferences = appComponent.providerAuthPreferencesProvider.get();
          return (T) new BiometricKeyManager(authPreferences);
        }
        case 16: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // Opens a Room database file named "db". Room opens the underlying file only when the
          // database is first used, not at build.
          return (T) Room.databaseBuilder(context, AppDatabase.class, "db").build();
        }
        case 17: {
          NetworkClient networkClient = NetworkClient.INSTANCE;
          return (T) new ConfigTextProvider();
        }
        case 18: {
          ResourceStrings resourceStrings = appComponent.providerResourceStringsProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // DataHolder wraps the ResourceStrings of case 19. MainApplication.phraseResources
          // receives it.
          return (T) new DataHolder(resourceStrings);
        }
        case 19: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          return (T) new ResourceStrings(context);
        }
        case 20: {
          Object companion = WalletPreferences.Companion;
          SharedPreferences preferences = appComponent.providerSharedPreferencesProvider.get();
          FeatureFlags featureFlags = appComponent.providerFeatureFlagsProvider.get();
          // Wraps the "user_settings" preferences of case 21 and the flags of case 22.
          return (T) new WalletPreferences(preferences, featureFlags);
        }
        case 21: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // Mode 0 is Context.MODE_PRIVATE. Within a process, the same name returns the same
          // SharedPreferences object.
          SharedPreferences sharedPreferences = context.getSharedPreferences("user_settings", 0);
          // A null result fails here with NullPointerException and this message, instead of being
          // passed into WalletPreferences.
          Objects.requireNonNull(sharedPreferences,
              "Cannot return null from a non-@Nullable @Provides method");
          return (T) sharedPreferences;
        }
        case 22: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          NetworkClient networkClient = NetworkClient.INSTANCE;
          return (T) new AppFeatureFlags(context);
        }
        case 23: {
          RateApi rateApi = appComponent.providerRateApiProvider.get();
          // FeatureToggleRepository depends only on the RateApi built in case 24.
          return (T) new FeatureToggleRepository(rateApi);
        }
        case 24: {
          OkHttpClient client = appComponent.providerOkHttpClientProvider.get();
          Gson gson = appComponent.providerGsonProvider.get();
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // RateApi uses the general base URL, unlike ApiService in case 1, which uses the auth
          // URL.
          return (T) new Retrofit.Builder().baseUrl(urlConfig.getBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(RateApi.class);
        }
        case 25: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          AppComponent component = appComponent;
          Objects.requireNonNull(component);
          Context connectivityContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
          // The ConnectivityLiveData is created inline, not through a provider field, so each run
          // of this case makes its own.
          ConnectivityLiveData connectivityLiveData = new ConnectivityLiveData(connectivityContext);
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // The result is a SocketsHolder, handed out through the TradingSocket-typed field.
          return (T) new SocketsHolder(context, connectivityLiveData, urlConfig);
        }
        case 26: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          PhoneNumberUtil translationsStore = appComponent.providerTranslationsStoreProvider.get();
          // Combines the Context with the PhoneNumberUtil of case 27.
          return (T) new CountryLookupImpl(context, translationsStore);
        }
        case 27: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          NetworkClient networkClient = NetworkClient.INSTANCE;
          return (T) PhoneNumberUtil.getInstance();
        }
        case 28: {
          AuthPreferences authPreferences = appComponent.providerAuthPreferencesProvider.get();
          JwtFactory jwtFactory = appComponent.providerJwtFactoryProvider.get();
          // CountryRepositoryHolder takes only the JwtFactory of case 7.
          return (T) new CountryRepositoryHolder(jwtFactory);
        }
        case 29: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          AuthService authService = appComponent.providerAuthServiceProvider.get();
          // ErrorHandler takes the Context and the AuthService of case 0. KycRepositoryImpl (case
          // 30) and CoinsRepository (case 36) receive it.
          return (T) new ErrorHandler(context, authService);
        }
        case 30: {
          KycApi priceApi = appComponent.providerPriceApiProvider.get();
          ApiService apiService = appComponent.providerApiServiceProvider.get();
          AuthService authService = appComponent.providerAuthServiceProvider.get();
          ErrorHandler errorHandler = appComponent.providerErrorHandlerProvider.get();
          FeatureFlags featureFlags = appComponent.providerFeatureFlagsProvider.get();
          KycStatusSource kycStatusSource = appComponent.providerKycStatusSourceProvider.get();
          // Gets both the price-URL KycApi (case 31) and the auth-URL ApiService (case 1), so it
          // talks to both hosts.
          return (T) new KycRepositoryImpl(priceApi, apiService, authService, errorHandler, featureFlags, kycStatusSource);
        }
        // KycApi differs from the other API interfaces only in its base URL, which comes from
        // getPriceUrl.
        case 31: {
          OkHttpClient client = appComponent.providerOkHttpClientProvider.get();
          Gson gson = appComponent.providerGsonProvider.get();
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          return (T) new Retrofit.Builder().baseUrl(urlConfig.getPriceUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(KycApi.class);
        }
        case 32:
          return (T) FeatureRepositoryFactory.create();
        case 33: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          FeatureFlags featureFlags = appComponent.providerFeatureFlagsProvider.get();
          ResourceStrings resourceStrings = appComponent.providerResourceStringsProvider.get();
          UserRepository userRepository = appComponent.providerUserRepositoryProvider.get();
          AppSettings appSettings = appComponent.providerWalletPreferencesProvider.get();
          ClientInfoProvider clientInfoProvider = appComponent.providerClientInfoProvider.get();
          AuthService authService = appComponent.providerAuthServiceProvider.get();
          // Needs UserRepositoryImpl (case 34), which in turn builds WalletApi and the database if
          // they are not already built.
          return (T) new AnalyticsTracker(context, featureFlags, resourceStrings, userRepository, appSettings, clientInfoProvider, authService);
        }
        case 34: {
          WalletApi walletApi = appComponent.providerWalletApiProvider.get();
          AppDatabase database = appComponent.providerAppDatabaseProvider.get();
          CrashlyticsTree crashlyticsTree = appComponent.providerCrashlyticsTreeProvider.get();
          // Combines WalletApi, the Room database of case 16 and the CrashlyticsTree of case 3.
          return (T) new UserRepositoryImpl(walletApi, database, crashlyticsTree);
        }
        case 35: {
          OkHttpClient client = appComponent.providerOkHttpClientProvider.get();
          Gson gson = appComponent.providerGsonProvider.get();
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // WalletApi uses the general base URL and the authenticated client. Cases 34, 36, 40,
          // 44, 47, 53, 55, 58 and 63 all read it.
          return (T) new Retrofit.Builder().baseUrl(urlConfig.getBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(WalletApi.class);
        }
        case 36: {
          Object companion = CoinsRepository.Companion;
          WalletApi walletApi = appComponent.providerWalletApiProvider.get();
          ChartApi chartApi = appComponent.providerChartApiProvider.get();
          FuturesBalanceSource futuresBalanceSource = appComponent.providerFuturesBalanceSourceProvider.get();
          ErrorHandler errorHandler = appComponent.providerErrorHandlerProvider.get();
          ResourceStrings resourceStrings = appComponent.providerResourceStringsProvider.get();
          TradingSocket tradingSocket = appComponent.providerTradingSocketProvider.get();
          AppSettings appSettings = appComponent.providerWalletPreferencesProvider.get();
          AssetsRepository assetsRepository = appComponent.providerCoinSyncerProvider.get();
          StakingRepository stakingRepository = appComponent.providerStakingRepositoryProvider.get();
          FeatureFlags featureFlags = appComponent.providerFeatureFlagsProvider.get();
          AppDatabase database = appComponent.providerAppDatabaseProvider.get();
          // Argument order must match CoinsRepository's constructor. The CoinSyncer from case 40
          // is passed as the AssetsRepository, and the WalletPreferences as the AppSettings.
          return (T) new CoinsRepository(walletApi, chartApi, futuresBalanceSource, errorHandler, resourceStrings, tradingSocket, appSettings, assetsRepository, stakingRepository, featureFlags, database);
        }
        case 37: {
          OkHttpClient client = appComponent.providerStreamingProvider.get();
          Gson gson = appComponent.providerGsonProvider.get();
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // Same base URL as WalletApi, but built on the case 38 client, so these calls pass
          // through no EncryptingAuthInterceptor.
          return (T) new Retrofit.Builder().baseUrl(urlConfig.getBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(ChartApi.class);
        }
        case 38: {
          CrashlyticsTree crashlyticsTree = appComponent.providerCrashlyticsTreeProvider.get();
          LoggingInterceptor loggingInterceptor = new LoggingInterceptor(crashlyticsTree);
          // Null in the auth-interceptor position is what makes this client differ from case 2.
          return (T) NetworkClient.INSTANCE.buildClient(loggingInterceptor, null);
        }
        case 39: {
          OkHttpClient client = appComponent.providerOkHttpClientProvider.get();
          Gson gson = appComponent.providerGsonProvider.get();
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          return (T) new Retrofit.Builder().baseUrl(urlConfig.getBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(FuturesBalanceSource.class);
        }
        case 40: {
          WalletApi walletApi = appComponent.providerWalletApiProvider.get();
          // Returned for the CoinSyncer field. Cases 36, 48 and 49 read it typed as
          // AssetsRepository.
          return (T) new CoinSyncer(walletApi);
        }
        case 41: {
          StakingApi stakingApi = appComponent.providerStakingApiProvider.get();
          FeatureFlags featureFlags = appComponent.providerFeatureFlagsProvider.get();
          // A new StakingMapper is made inline on each run, not through a provider field.
          StakingMapper stakingMapper = new StakingMapper();
          return (T) new StakingRepositoryImpl(stakingApi, featureFlags, stakingMapper);
        }
        case 42: {
          OkHttpClient client = appComponent.providerOkHttpClientProvider.get();
          Gson gson = appComponent.providerGsonProvider.get();
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          return (T) new Retrofit.Builder().baseUrl(urlConfig.getBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(StakingApi.class);
        }
        case 43:
          // The KycRepositoryImpl of case 30 and the feature flags are passed to the factory in
          // that order.
          return (T) KycFlowFactory.create(appComponent.providerKycRepositoryImplProvider.get(), appComponent.providerFeatureFlagsProvider.get());
        case 44: {
          AppDatabase database = appComponent.providerAppDatabaseProvider.get();
          WalletApi walletApi = appComponent.providerWalletApiProvider.get();
          ResourceStrings resourceStrings = appComponent.providerResourceStringsProvider.get();
          // A new CryptoMapper is made each run from ResourceStrings and passed with the database
          // and WalletApi.
          CryptoMapper cryptoMapper = new CryptoMapper(resourceStrings);
          return (T) new CryptoRepository(database, walletApi, cryptoMapper);
        }
        case 45: {
          Object companion = TransactionDisplayMapper.Companion;
          ResourceStrings resourceStrings = appComponent.providerResourceStringsProvider.get();
          return (T) new TransactionDisplayMapper(resourceStrings);
        }
        case 46: {
          AuthService authService = appComponent.providerAuthServiceProvider.get();
          ApiService apiService = appComponent.providerApiServiceProvider.get();
          return (T) new OtpService(authService, apiService);
        }
        case 47: {
          WalletApi walletApi = appComponent.providerWalletApiProvider.get();
          AppDatabase database = appComponent.providerAppDatabaseProvider.get();
          return (T) new MarketRepositoryImpl(walletApi, database);
        }
        case 48: {
          CoinsDataSource coinsDataSource = appComponent.providerCoinsRepositoryProvider.get();
          AssetsRepository assetsRepository = appComponent.providerCoinSyncerProvider.get();
          CryptoRepository cryptoRepository = appComponent.providerCryptoRepositoryProvider.get();
          StableConverter stableConverter = appComponent.providerStableConverterProvider.get();
          FeatureFlags featureFlags = appComponent.providerFeatureFlagsProvider.get();
          // StableConverter (case 49) reads the same CoinSyncer and CoinsRepository providers, so
          // this interactor receives those dependencies both directly and through the converter.
          return (T) new SwapInteractor(coinsDataSource, assetsRepository, cryptoRepository, stableConverter, featureFlags);
        }
        case 49: {
          AssetsRepository assetsRepository = appComponent.providerCoinSyncerProvider.get();
          CoinsDataSource coinsDataSource = appComponent.providerCoinsRepositoryProvider.get();
          return (T) new StableConverter(assetsRepository, coinsDataSource);
        }
        case 50: {
          NewsApi newsApi = appComponent.providerNewsApiProvider.get();
          AppDatabase database = appComponent.providerAppDatabaseProvider.get();
          ResourceStrings resourceStrings = appComponent.providerResourceStringsProvider.get();
          // NewsRepository is constructed from NewsApi and ResourceStrings.
          return (T) new NewsRepository(newsApi, resourceStrings);
        }
        case 51: {
          OkHttpClient client = appComponent.providerOkHttpClientProvider2.get();
          Gson gson = appComponent.providerGsonProvider.get();
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          // NewsApi is the only service on getNewsUrl and on the case 52 client.
          return (T) new Retrofit.Builder().baseUrl(urlConfig.getNewsUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(NewsApi.class);
        }
        case 52: {
          NetworkClient networkClient = NetworkClient.INSTANCE;
          OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
          // Each setup object wraps the same builder and is run through SetupRunner before the
          // timeouts are set.
          SetupRunner.run(new BasicLogLevelSetup(clientBuilder));
          SetupRunner.run(new CurlBodyLoggingSetup(clientBuilder));
          TimeUnit unit = TimeUnit.SECONDS;
          // Connect and read timeouts are 30 seconds each. The write and call timeouts stay at
          // OkHttp's defaults.
          return (T) clientBuilder.connectTimeout(30L, unit).readTimeout(30L, unit).build();
        }
        case 53: {
          WalletApi walletApi = appComponent.providerWalletApiProvider.get();
          ConfigTextProvider configTextProvider = appComponent.providerConfigTextProvider.get();
          Gson gson = appComponent.providerGsonProvider.get();
          // AssetFilter gets WalletApi, ConfigTextProvider and the shared Gson of case 8.
          return (T) new AssetFilter(walletApi, configTextProvider, gson);
        }
        case 54: {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
          return (T) new QrCodeGenerator(context);
        }
        case 55: {
          WalletApi walletApi = appComponent.providerWalletApiProvider.get();
          return (T) new WalletBackup(walletApi);
        }
        case 56: {
          ReferralApi referralApi = appComponent.providerReferralApiProvider.get();
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          IconUrlResolver iconUrlResolver = new IconUrlResolver();
          // A new IconUrlResolver is made inline; the ReferralApi and UrlConfig come from provider
          // fields.
          return (T) new ReferralRepositoryImpl(referralApi, urlConfig, iconUrlResolver);
        }
        case 57: {
          OkHttpClient client = appComponent.providerOkHttpClientProvider.get();
          Gson gson = appComponent.providerGsonProvider.get();
          UrlConfig urlConfig = appComponent.providerUrlConfigProvider.get();
          NetworkClient networkClient = NetworkClient.INSTANCE;
          return (T) new Retrofit.Builder().baseUrl(urlConfig.getBaseUrl()).client(client).addConverterFactory(GsonConverterFactory.create(gson)).build().create(ReferralApi.class);
        }
        case 58: {
          WalletApi walletApi = appComponent.providerWalletApiProvider.get();
          return (T) new SendRepository(walletApi);
        }
        case 59: {
          ResourceStrings resourceStrings = appComponent.providerResourceStringsProvider.get();
          return (T) new TransactionMapper(resourceStrings);
        }
        case 60: {
          ResourceStrings resourceStrings = appComponent.providerResourceStringsProvider.get();
          return (T) new ErrorMapper(resourceStrings);
        }
        case 61: {
          KycRepository kycRepository = appComponent.providerKycRepositoryImplProvider.get();
          // The KycRepositoryImpl from case 30 is passed in typed as KycRepository.
          return (T) new SumsubInteractor(kycRepository);
        }
        case 62:
          return (T) new StakingAssetsHolder();
        case 63: {
          WalletApi walletApi = appComponent.providerWalletApiProvider.get();
          // AddressRepository depends only on WalletApi.
          return (T) new AddressRepository(walletApi);
        }
        case 64: {
          ResourceStrings resourceStrings = appComponent.providerResourceStringsProvider.get();
          return (T) new SendAssetHolder(resourceStrings);
        }
        case 65: {
          ResourceStrings resourceStrings = appComponent.providerResourceStringsProvider.get();
          return (T) new SendAmountCalculator(resourceStrings);
        }
        default: {
          int unknownId = id;
          // The error carries the unknown id. The constructor only creates ids 0 to 65, so this is
          // reached only through a SwitchingProvider made with some other id.
          throw new AssertionError(unknownId);
        }
      }
    }
  }
}
