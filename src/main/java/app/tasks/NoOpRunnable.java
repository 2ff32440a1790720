/*
 * Shared runnable whose run does nothing, used as a default action.
 */
package app.tasks;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
    }
}
