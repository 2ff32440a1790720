/*
 * Event holding a failure message and its ErrorDetails, passing 5 to the BaseEvent constructor.
 */
package app.payment;


public final class PaymentEventFailure extends BaseEvent {

    public final String message;

    public final ErrorDetails details;

    public PaymentEventFailure(String message, ErrorDetails errorDetails) {
        super(5);
        this.message = message;
        this.details = errorDetails;
    }

}
