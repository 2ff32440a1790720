/*
 * Zero-argument function that resolves one dependency for a Koin component: kind 0 yields the
 * Dispatcher and every other kind the PaymentTheme. A component with its own Koin scope is served
 * from that scope, and any other component falls back to the root scope obtained through
 * SdkUtils.getRootScope2.
 */
package app.payment;

import core.Dispatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import ui.theme.PaymentTheme;

public final class KoinComponentResolver extends Lambda implements Function0 {
    /**
     * 0 selects Dispatcher; 1 and all other values resolve PaymentTheme in the same way.
     */
    public final int kind;
  public final KoinComponent component;

  public KoinComponentResolver(KoinComponent koinComponent, int kind) {
    super(0);
    this.kind = kind;
    this.component = koinComponent;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        KoinComponent koinComponent = this.component;
        if (koinComponent instanceof KoinScopeComponent) {
          // The scope check comes first, so a scoped component gets its scoped instance rather
          // than a root-level one.
          return ((KoinScopeComponent) koinComponent).getScope().get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
        }
        // Both lookups pass no qualifier and no parameters.
        return SdkUtils.getRootScope2(koinComponent).get(Reflection.getOrCreateKotlinClass(Dispatcher.class), null, null);
      case 1:
        KoinComponent koinComponent2 = this.component;
        if (koinComponent2 instanceof KoinScopeComponent) {
          return ((KoinScopeComponent) koinComponent2).getScope().get(Reflection.getOrCreateKotlinClass(PaymentTheme.class), null, null);
        }
        return SdkUtils.getRootScope2(koinComponent2).get(Reflection.getOrCreateKotlinClass(PaymentTheme.class), null, null);
      default:
        KoinComponent koinComponent3 = this.component;
        if (koinComponent3 instanceof KoinScopeComponent) {
          return ((KoinScopeComponent) koinComponent3).getScope().get(Reflection.getOrCreateKotlinClass(PaymentTheme.class), null, null);
        }
        return SdkUtils.getRootScope2(koinComponent3).get(Reflection.getOrCreateKotlinClass(PaymentTheme.class), null, null);
    }
  }
}
