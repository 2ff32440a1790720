package app.payment;

/**
 * Type of the process-wide caches that payment methods register their entries in.
 */
public interface CacheRegistry {
}
