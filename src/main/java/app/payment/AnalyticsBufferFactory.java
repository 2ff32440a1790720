package app.payment;

public final class AnalyticsBufferFactory extends lq.l_2 implements kq.a_2 {

    public static final AnalyticsBufferFactory INSTANCE = new AnalyticsBufferFactory();

    public AnalyticsBufferFactory() {
        super(0);
    }

    /**
     * Every invocation returns a fresh ConnectivityEventBuffer; nothing is cached here.
     */
    @Override
    public Object invoke() {
        return new ConnectivityEventBuffer();
    }
}
