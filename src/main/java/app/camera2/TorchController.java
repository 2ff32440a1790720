package app.camera2;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Contract for cameras that expose a torch.
 */
public interface TorchController {

    /**
     * Enables or disables the torch.
     *
     * @param enabled {@code true} to turn the torch on, {@code false} to turn it off.
     * @return a future that completes once the torch state has been applied.
     */
    ListenableFuture<Void> setTorchEnabled(boolean enabled);

    /**
     * Checked exception that carries only a message, with no cause.
     */
    public static final class TorchException extends Exception {
        public TorchException(String message) {
            super(message);
        }
    }
}
