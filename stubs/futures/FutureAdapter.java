// Stand-in for the shrunk future-completer pair the camera code uses (androidx.concurrent's
// CallbackToFutureAdapter.Completer): CaptureResult2.complete(value) completes the future.
package futures;

public final class FutureAdapter {
    private FutureAdapter() {}

    public static class CaptureResult2 {
        private final androidx.core.util.Consumer<Object> target;

        public CaptureResult2(androidx.core.util.Consumer<Object> target) {
            this.target = target;
        }

        public boolean complete(Object value) {
            target.accept(value);
            return true;
        }
    }
}
