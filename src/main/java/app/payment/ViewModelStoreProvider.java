/*
 * Supplier of a ViewModelStore: each invoke asks the wrapped provider for a ViewModelStoreOwner
 * and returns that owner's store. Both mode branches run the same code, so mode does not change
 * the result.
 */
package app.payment;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 storeOwnerProvider;

    public final int mode;

    public ViewModelStoreProvider(Function0 storeOwnerProvider, int mode) {
        super(0);
        this.mode = mode;
        this.storeOwnerProvider = storeOwnerProvider;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The owner is fetched on every call rather than cached, so the store comes from
                // whatever owner the provider returns at that moment.
                ViewModelStoreOwner activity = (ViewModelStoreOwner) storeOwnerProvider.invoke();
                return activity.getViewModelStore();
            default:
                ViewModelStoreOwner activity2 = (ViewModelStoreOwner) storeOwnerProvider.invoke();
                return activity2.getViewModelStore();
        }
    }
}
