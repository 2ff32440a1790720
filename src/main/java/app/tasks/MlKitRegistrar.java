/*
 * Two shared factory objects: createInstance builds an InstanceIdStore from the container's
 * Context, and provide returns the current value read from a shared flag holder.
 */
package app.tasks;

import android.content.Context;

import components.Container;
import components.InstanceFactory;
import components.ScopedContainer;

import flags.FlagHolder;

import support.StyleConfig;
import support.StyleConfigHolder;
import support.StyleableProvider;

public final class MlKitRegistrar implements InstanceFactory, StyleableProvider {
    public static final MlKitRegistrar INSTANCE = new MlKitRegistrar();
    public static final MlKitRegistrar FACTORY_INSTANCE = new MlKitRegistrar();

    @Override // components.InstanceFactory
    public final Object createInstance(Container container) {
        // The container must be a ScopedContainer, or the cast throws.
        return new InstanceIdStore(((ScopedContainer) container).fetch(Context.class));
    }

    @Override // support.StyleableProvider
    public final Object provide() {
        StyleConfig styleConfig;
        styleConfig = StyleConfigHolder.defaultConfig;
        return FlagHolder.shared.current().read();
    }
}
