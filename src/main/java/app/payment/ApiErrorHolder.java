/*
 * Wraps one SessionRepository, stored as passed in the error field.
 */
package app.payment;

public final class ApiErrorHolder {
    public final SessionRepository error;

    public ApiErrorHolder(SessionRepository sessionRepository) {
        this.error = sessionRepository;
    }
}
