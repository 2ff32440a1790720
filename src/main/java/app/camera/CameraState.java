/*
 * Mutable holder of one capture's settings: audio and codec choices, location, quality,
 * dimensions, a video flag, output file, size and duration limits, and orientation, with nothing
 * here checking them.
 */
package app.camera;

import android.location.Location;

import java.io.File;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.AudioCodec;
import com.otaliastudios.cameraview.controls.VideoCodec;
import com.otaliastudios.cameraview.size.Size;

public final class CameraState {
    public Audio audioMode;
    public AudioCodec flashMode;
    public Location location;
    public VideoCodec mode;
    public int quality;
    public int width;
    public int height;
    public boolean isVideo;
    public File outputFile;
    public long maxSize;
    public int maxDuration;
    public Size size;
    public int orientation;
}
