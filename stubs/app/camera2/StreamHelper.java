// Stand-in for the camera library's stream holder that TaskRunnable kind 2 releases (shrunk
// internals, no source here): a stream, a resource and a listener released once.
package app.camera2;

public class StreamHelper {
    public interface Closer { void close(); }
    public interface Releaser { void release(); }

    public final Object lock = new Object();
    public boolean released;
    public final Closer stream;
    public final Releaser resource;
    public final Closer listener;

    public StreamHelper(Closer stream, Releaser resource, Closer listener) {
        this.stream = stream;
        this.resource = resource;
        this.listener = listener;
    }
}
