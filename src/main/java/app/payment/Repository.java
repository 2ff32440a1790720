package app.payment;

/** A repository the checkout's core module provides. */
public interface Repository {
}
