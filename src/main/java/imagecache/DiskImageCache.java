package imagecache;

import java.io.File;

/** The checkout's image cache in a folder on disk. */
public final class DiskImageCache {
    public final File directory;

    public DiskImageCache(File directory) {
        this.directory = directory;
    }
}
