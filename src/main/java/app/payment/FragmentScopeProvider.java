/*
 * Supplies a value derived from one fragment when invoked, chosen by kind. Kinds 1 and 3 return
 * SdkUtils.getViewModelFactory of the fragment, and 2 returns the fragment itself. Kinds 0, 4, 5
 * and any other value return SdkUtils.getViewModelStore2 of it. Nothing is cached here, so each
 * call recomputes.
 */
package app.payment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentScopeProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentScopeProvider(Fragment fragment, int type) {
        super(0);
        this.kind = type;
        this.fragment = fragment;
    }

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SdkUtils.getViewModelStore2(this.fragment);
            case 1:
                return SdkUtils.getViewModelFactory(this.fragment);
            case 2:
                return this.fragment;
            case 3:
                return SdkUtils.getViewModelFactory(this.fragment);
            case 4:
                return SdkUtils.getViewModelStore2(this.fragment);
            case 5:
                return SdkUtils.getViewModelStore2(this.fragment);
            default:
                return SdkUtils.getViewModelStore2(this.fragment);
        }
    }
}
