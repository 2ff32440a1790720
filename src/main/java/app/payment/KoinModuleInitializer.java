/*
 * Koin application setup function: given the KoinApplication, it registers the Android context and
 * then loads nineteen modules in one fixed list. The first module is built from the API client and
 * its parsed token, and each of the others comes from calling its provider's invoke. Definitions
 * such as ContextServiceDefinition and ThreeDsServiceDefinition, which resolve Context from a
 * scope, depend on the context registered here.
 */
package app.payment;

import android.content.Context;

import app.core2.TokenParser;

import config.ApiClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

public final class KoinModuleInitializer extends Lambda implements Function1 {
  public final ApiClient config;
  public final Context context;

  public KoinModuleInitializer(Context context2, ApiClient apiClient) {
    super(1);
    this.context = context2;
    this.config = apiClient;
  }

    @Override
    public final Object invoke(Object obj) {
    KoinApplication koinApplication = (KoinApplication) obj;
    // Runs before any module is loaded, so Context is registered by the time modules are added.
    KoinExtKt.androidContext(koinApplication, this.context);
    DefaultsModuleFactory defaultsModule = PaymentDefaults2.DEFAULTS;
    ApiClient apiClient = this.config;
    TokenParser settings = Serializers.tokenParser;
    String str = apiClient.token;
    if (str == null) {
      // A missing token is parsed as an empty string instead of passing null to the parser.
      str = "";
    }
    // Each provider is invoked here, once per setup call, to obtain its Module.
    koinApplication.modules(
        (Module) defaultsModule.invoke(apiClient, settings.parse(str)),
        (Module) CoreModuleProvider.INSTANCE.invoke(),
        (Module) NetworkModuleProvider.INSTANCE.invoke(),
        (Module) DataModuleProvider.INSTANCE.invoke(),
        (Module) RepositoryModuleProvider.INSTANCE.invoke(),
        (Module) Defaults.DEFAULT_VALUE.invoke(),
        (Module) PaymentDefaults4.DEFAULT.invoke(),
        (Module) InteractorModuleProvider.INSTANCE.invoke(),
        (Module) ViewModelModuleProvider.INSTANCE.invoke(),
        (Module) AnalyticsModuleProvider.INSTANCE.invoke(),
        (Module) ErrorModuleProvider.INSTANCE.invoke(),
        (Module) ThreeDsModuleProvider.INSTANCE.invoke(),
        (Module) TokenizationModuleProvider.INSTANCE.invoke(),
        (Module) ResumeModuleProvider.INSTANCE.invoke(),
        (Module) PaymentConstants2.DEFAULT_CONFIG.invoke(),
        (Module) LocaleModuleProvider.INSTANCE.invoke(),
        (Module) PaymentDefaults3.defaults.invoke(),
        (Module) PaymentConstants.defaultNetworkAdapter.invoke(),
        (Module) PaymentDefaults.defaultConfig.invoke());
    return Unit.INSTANCE;
  }
}
