/*
 * Function0 that picks its result by kind. Kind 0 returns the fragment, kinds 1 to 3 return
 * SdkUtils.getViewModelFactory for it, and any other kind returns SdkUtils.getViewModelStore2 for
 * it. Nothing is cached between calls.
 */
package app.payment;

import androidx.fragment.app.Fragment;

public final class FragmentProvider2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Fragment fragment;

    public FragmentProvider2(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return fragment;
            case 1:
                return SdkUtils.getViewModelFactory(fragment);
            case 2:
                return SdkUtils.getViewModelFactory(fragment);
            case 3:
                return SdkUtils.getViewModelFactory(fragment);
            default:
                return SdkUtils.getViewModelStore2(fragment);
        }
    }
}
