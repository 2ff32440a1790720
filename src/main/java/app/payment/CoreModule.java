/*
 * Koin module body that registers two factory definitions in the root scope: PaymentSupport built
 * by PaymentSupportProvider and CheckoutErrorHandler built by CheckoutErrorHandlerProvider. Both
 * use no qualifier and no secondary types. Each is handed, with the receiving module, to
 * SdkUtils.factoryOf. The stateless INSTANCE is the lambda a module builder calls once with the
 * Module being filled, and it returns Unit to satisfy Function1.
 */
package app.payment;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class CoreModule extends Lambda implements Function1 {
  public static final CoreModule INSTANCE = new CoreModule();

  public CoreModule() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    Module $this$module = (Module) o;
    PaymentSupportProvider paymentSupportProvider = PaymentSupportProvider.INSTANCE;
    ScopeRegistry.Companion companion = ScopeRegistry.Companion;
    StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
    // Factory kind, so Koin builds a fresh instance on every lookup instead of caching one.
    Kind kind = Kind.Factory;
    EmptyList secondaryTypes = EmptyList.INSTANCE;
    SdkUtils.factoryOf(
      new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(PaymentSupport.class), null,
        paymentSupportProvider, kind, secondaryTypes),
      $this$module
    );
    CheckoutErrorHandlerProvider errorHandlerProvider = CheckoutErrorHandlerProvider.INSTANCE;
    StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
    SdkUtils.factoryOf(
      new BeanDefinition<>(rootScopeQualifier1, Reflection.getOrCreateKotlinClass(CheckoutErrorHandler.class), null,
        errorHandlerProvider, kind, secondaryTypes),
      $this$module
    );
    return Unit.INSTANCE;
  }
}
