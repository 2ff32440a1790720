/*
 * Deferred lookup that, when invoked, returns a view-model store or a factory for the held
 * fragment, depending on kind. Kinds 1 and 3 call getViewModelStore2. Kinds 2 and 4, and every
 * other value including 0, call getViewModelFactory.
 */
package app.payment;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentSupplier(Fragment Fragment, int n) {
        super(0);
        this.kind = n;
        this.fragment = Fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return SdkUtils.getViewModelFactory(this.fragment);
            }
            case 1:
                return SdkUtils.getViewModelStore2(this.fragment);
            case 2:
                return SdkUtils.getViewModelFactory(this.fragment);
            case 3:
                return SdkUtils.getViewModelStore2(this.fragment);
            case 4:
                return SdkUtils.getViewModelFactory(this.fragment);
        }
    }
}
