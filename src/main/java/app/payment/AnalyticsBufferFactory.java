/*
 * Hands out a new ConnectivityEventBuffer on each invoke, through one shared zero-argument Kotlin
 * function INSTANCE.
 */
package app.payment;

public final class AnalyticsBufferFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final AnalyticsBufferFactory INSTANCE = new AnalyticsBufferFactory();

    public AnalyticsBufferFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ConnectivityEventBuffer();
    }
}
