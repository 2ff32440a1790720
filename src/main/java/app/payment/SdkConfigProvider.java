/*
 * Zero-argument function singleton whose invoke returns the result of up.g_2.a_2.a() on each call.
 */
package app.payment;

public final class SdkConfigProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final SdkConfigProvider INSTANCE = new SdkConfigProvider();

    public SdkConfigProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return up.g_2.a_2.a();
    }
}
