/*
 * Process-wide SDK entry point that starts a fresh Koin application on each initialize call and
 * routes checkout errors to host callbacks. initialize stores an API client built from the config,
 * validates the paymentMethod string and stores it as the client's apiKey. It then closes any
 * earlier Koin application, starts a new one and resolves the view model, API service and event
 * bus. dispatch reads the stored client's environment to choose between the error and warning
 * callbacks.
 */
package sdk.core;

import android.content.Context;

import api.ApiClient;

import config.ConfigSource;

import app.send.ui.KoinHolder;

import errors.CheckoutError;

import events.EventBus;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinScopeComponent;
import org.koin.dsl.KoinApplicationKt;

import core.ApiService;
import app.payment.CheckoutViewModel;
import core.ConfigValidator;
import app.payment.DefaultIntArrays;
import core.InstanceFactory;
import app.payment.KoinAware;
import app.payment.KoinModuleInitializer;
import core.LifecycleDelegate;
import app.payment.SdkUtils;

import settings.SdkSettings;

import app.observers2.IntHashing;

import zp.o_2;

public final class KoinEntryPoint implements KoinAware {
  @NotNull public static final Companion Companion = new Companion();
  public static final o_2 lazyInstance;
  public static final KoinEntryPoint instance;
  public ApiClient appConfig;
  public ApiService apiClient;
  public CheckoutViewModel analytics;
  public CheckoutCallbacks eventHandler;
  public SdkSettings settings;
  @NotNull public final LifecycleDelegate lifecycleDelegate = new LifecycleDelegate(this);

  static {
    InstanceFactory factory = InstanceFactory.INSTANCE;
    lazyInstance = new o_2<>(factory);
    instance = Companion.getInstance();
  }

  public final void initialize(@NotNull Context context, @NotNull String paymentMethod, @NotNull ConfigSource config) {
    ApiClient apiConfig = new ApiClient(config);
    this.appConfig = apiConfig;
    ConfigValidator.INSTANCE.validate(paymentMethod);
    apiConfig.apiKey = paymentMethod;
    apiConfig.config.logging = true;

    // The previous application is closed before the next is created, so repeated initialize calls
    // replace it rather than stacking.
    KoinApplication koin = SdkUtils.koinApplication;
    if(koin != null) {
        koin.close();
    }

    Context applicationContext = context.getApplicationContext();

    // The application context is passed, so the graph does not keep the caller's context, e.g. an
    // activity, alive.
    SdkUtils.koinApplication = KoinApplicationKt.koinApplication(new KoinModuleInitializer(applicationContext, apiConfig));

    // When this object is a KoinScopeComponent, its own scope serves the three lookups; otherwise
    // they go to the root scope of the Koin from KoinHolder.
    boolean isScopeComponent = (Object) this instanceof KoinScopeComponent;
    this.analytics = (CheckoutViewModel) (isScopeComponent
            ? ((KoinScopeComponent) (Object) this).getScope().get(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), null, null)
            : KoinHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), null, null));

    this.apiClient = (ApiService) (isScopeComponent
            ? ((KoinScopeComponent) (Object) this).getScope().get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null)
            : KoinHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(ApiService.class), null, null));

    EventBus eventBus = (EventBus) (isScopeComponent
            ? ((KoinScopeComponent) (Object) this).getScope().get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null)
            : KoinHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null));
  }

  public final void dispatch(@NotNull CheckoutError error) {
      ApiClient apiClient1 = this.appConfig;
      // Before initialize has run, a default ApiClient built with no config supplies the
      // environment.
      int environment = (apiClient1 == null ? new ApiClient((ConfigSource) null, 1, null) : apiClient1).config.environment;

    // The environment is hashed and mapped through DefaultIntArrays.indexes: 1 raises onError and
    // 2 onWarning. Any other index drops the error, and a null eventHandler also drops it.
    switch(DefaultIntArrays.indexes[IntHashing.hash(environment)]) {
      case 1: {
        CheckoutCallbacks p = this.eventHandler;
        if(p != null) {
          p.onError(error);
        }
        break;
      }
      case 2: {
        CheckoutCallbacks p2 = this.eventHandler;
        if(p2 != null) {
          p2.onWarning(error);
        }
        break;
      }
      default:
        break;
    }
  }

  @Override
  @NotNull
  public final Koin getKoin() {
    return KoinHolder.getKoin();
  }

  public static final class Companion {
    @NotNull
    public final KoinEntryPoint getInstance() {
      return (KoinEntryPoint) KoinEntryPoint.lazyInstance.getValue();
    }
  }
}
