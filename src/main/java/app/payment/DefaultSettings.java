package app.payment;

/** The checkout's default settings, one shared instance. */
public final class DefaultSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    private DefaultSettings() {
    }
}
