package app.camera;

import android.location.Location;

import java.io.File;

import wj.l_2;

/**
 * Plain holder of one capture's settings. The fields start at Java's zero, false and null.
 */
public final class CameraState {
    public wj.a_2 audioMode;
    public wj.b_2 flashMode;
    public Location location;
    public l_2 mode;
    public int quality;
    public int width;
    public int height;
    public boolean isVideo;
    public File outputFile;
    public long maxSize;
    public int maxDuration;
    public pk.b_2 size;
    public int orientation;
}
