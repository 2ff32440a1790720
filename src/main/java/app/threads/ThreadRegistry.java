/*
 * Holds one Thread in a static field shared across the process, with no locking.
 */
package app.threads;

public final class ThreadRegistry {

    public static Thread thread;

}
