/*
 * Callback that takes a FrameData when a frame becomes available.
 */
package media.buffers;

public interface FrameAvailableListener {
    void onFrameAvailable(FrameData data);
}
