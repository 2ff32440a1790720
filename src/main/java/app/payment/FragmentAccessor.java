/*
 * Function0 that returns something for a fragment, chosen by kind. Kind 0 gives
 * SdkUtils.getViewModelFactory of the fragment, and kinds 3 and 4 give the fragment itself. Kinds
 * 1, 2 and any other value give SdkUtils.getViewModelStore2 of it. Nothing is cached, so each
 * invoke calls the helper again.
 */
package app.payment;

import androidx.fragment.app.Fragment;

public final class FragmentAccessor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Fragment fragment;

    public FragmentAccessor(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SdkUtils.getViewModelFactory(this.fragment);
            case 1:
                return SdkUtils.getViewModelStore2(this.fragment);
            case 2:
                return SdkUtils.getViewModelStore2(this.fragment);
            case 3:
                return this.fragment;
            case 4:
                return this.fragment;
            default:
                return SdkUtils.getViewModelStore2(this.fragment);
        }
    }
}
