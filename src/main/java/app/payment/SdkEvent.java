/*
 * Base for events with a fixed integer code and a subclass-supplied tag.
 */
package app.payment;

public abstract class SdkEvent {

    public final int code;

    public SdkEvent(int code) {
        this.code = code;
    }

    public abstract String getTag();
}
