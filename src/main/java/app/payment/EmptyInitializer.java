/*
 * Zero-argument Kotlin function singleton that does nothing and returns Unit, usable wherever a
 * no-op Function0 is required.
 */
package app.payment;

public final class EmptyInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final EmptyInitializer INSTANCE = new EmptyInitializer();

    public EmptyInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
