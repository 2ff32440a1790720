/*
 * Zero-argument supplier over one Fragment. Kinds 0, 1 and 2 all return the fragment itself, while
 * any other kind returns the view-model factory that SdkUtils.getViewModelFactory gives for it.
 */
package app.payment;

import androidx.fragment.app.Fragment;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public final int kind;

    @Override
    public final Object invoke() {
        Object result;

        switch (kind) {


            case 0:

                result = fragment;
                return result;

            case 1:

                result = fragment;
                return result;

            case 2:

                result = fragment;
                return result;

            default:

                // This is called afresh on every invocation, not cached, so repeated calls reach
                // SdkUtils each time.
                return SdkUtils.getViewModelFactory(fragment);

        }


    }


    public FragmentProvider(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;

    }


}
