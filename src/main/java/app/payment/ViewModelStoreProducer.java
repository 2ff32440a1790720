/*
 * Supplies a ViewModelStore on demand by calling the owner provider on every invoke and reading
 * that owner's store, so the owner is resolved late rather than at construction. Both mode
 * branches do the same thing.
 */
package app.payment;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda implements Function0 {
    public final int mode;
    public final Function0 storeOwnerProvider;

    public ViewModelStoreProducer(Function0 ownerProvider, int mode) {
        super(0);
        this.mode = mode;
        this.storeOwnerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The provider must return a ViewModelStoreOwner, or this cast throws
                // ClassCastException.
                return ((ViewModelStoreOwner) this.storeOwnerProvider.invoke()).getViewModelStore();
            default:
                return ((ViewModelStoreOwner) this.storeOwnerProvider.invoke()).getViewModelStore();
        }
    }
}
