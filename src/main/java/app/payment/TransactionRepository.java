package app.payment;

/** Keeps the checkout's transactions. */
public interface TransactionRepository {
}
