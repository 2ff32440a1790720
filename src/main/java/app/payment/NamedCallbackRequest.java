/*
 * Event carrying a name and ErrorDetails, created with base event code 4.
 */
package app.payment;


public final class NamedCallbackRequest extends BaseEvent {
    public final ErrorDetails callback;
    public final String name;

    public NamedCallbackRequest(String name, ErrorDetails errorDetails) {
        super(4);
        this.name = name;
        this.callback = errorDetails;
    }
}
