package app.payment;

/**
 * Stateless function with no arguments; use the shared INSTANCE.
 */
public final class EmptyInitializer extends lq.l_2 implements kq.a_2 {
    public static final EmptyInitializer INSTANCE = new EmptyInitializer();

    public EmptyInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return zp.z_2.a;
    }
}
