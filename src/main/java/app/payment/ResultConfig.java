package app.payment;

/** A payment result's configuration: the extras handed to the listener with it. */
public final class ResultConfig {
    public final Object extras;

    public ResultConfig(Object extras) {
        this.extras = extras;
    }
}
