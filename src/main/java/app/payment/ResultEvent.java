/*
 * Event type with no fields that passes the fixed code 6 to BaseEvent.
 */
package app.payment;

public final class ResultEvent extends BaseEvent {
    public ResultEvent() {
        super(6);
    }
}
