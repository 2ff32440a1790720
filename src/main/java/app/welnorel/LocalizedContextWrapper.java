/*
 * Context wrapper whose getResources returns a WelnoRel built over the base resources and the
 * TextOverrides repository. The WelnoRel is created on the first call.
 */
package app.welnorel;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import lazy.LazyValue;

import overrides.TextOverrides;

import org.jetbrains.annotations.NotNull;

public final class LocalizedContextWrapper extends ContextWrapper {

    @NotNull
    public final LazyValue resourcesLazy;

    public LocalizedContextWrapper(@NotNull Context base) {
        super(base);
        // Built lazily on first use. Resources that are already WelnoRel are reused rather
        // than wrapped twice.
        this.resourcesLazy = new LazyValue(() -> {
            Resources superResources = super.getResources();
            return superResources instanceof WelnoRel ? (WelnoRel) superResources : new WelnoRel(superResources, TextOverrides.repository);
        });
    }

    @Override
    @NotNull
    public final Resources getResources() {
        // Every call reads the same lazy value, so all lookups through this wrapper share the one
        // resources object built in the constructor.
        return (Resources) this.resourcesLazy.getValue();
    }
}
