/*
 * Pool of android Image objects that never reuses them. release closes each image whatever recycle
 * says, and ignores any exception that close throws.
 */
package media.buffers;

import android.media.Image;

public final class ImagePool extends FramePool {

    public ImagePool(int maxPoolSize) {
        super(maxPoolSize, Image.class);
    }

    @Override
    public void release(Object obj, boolean recycle) {
        Image image = (Image) obj;
        try {
            image.close();
        } catch (Exception ignored) {}
    }

}
