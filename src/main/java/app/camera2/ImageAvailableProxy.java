/*
 * Drains images from the reader whenever it signals availability. Each image is filed under its
 * timestamp in the owning MetadataImageReader and is tried against capture metadata at once.
 */
package app.camera2;

import cameraimpl.StateUpdate;

/**
 * Forwards the wrapped reader's {@code onImageAvailable} callbacks to the owning
 * {@link MetadataImageReader} so that it can associate incoming images with the
 * capture metadata.
 */
public final class ImageAvailableProxy implements StateUpdate.StateListener {
    public final MetadataImageReader owner;

    public ImageAvailableProxy(MetadataImageReader owner) {
        this.owner = owner;
    }

    @Override
    public final void onImageAvailable(StateUpdate reader) {
        final MetadataImageReader target = owner;
        synchronized (target.lock) {
            if (target.closed) {
                return;
            }
            // At most getMaxImages images are taken per callback. The loop stops early on the
            // first null, or on an IllegalStateException, which is logged and treated as no image.
            int i = 0;
            FrameProxy image;
            do {
                image = null;
                try {
                    image = reader.acquireNextImage();
                } catch (IllegalStateException exception) {
                    DebugLog.log("MetadataImageReader", "Failed to acquire next image.", exception);
                }
                if (image == null) {
                    break;
                }
                i++;
                target.outputImages.put(image.getInfo().getTimestamp(), image);
                target.matchAndEmit();
            } while (i < reader.getMaxImages());
        }
    }
}
