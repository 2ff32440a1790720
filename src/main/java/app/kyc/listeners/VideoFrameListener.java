/*
 * Receives frames for a CameraFragment. Each frame only checks that the fragment has a
 * CameraViewModel and logs a line; the frame data itself is never read.
 */
package app.kyc.listeners;

import java.util.Objects;

import app.logging.Logger2;

import media.buffers.FrameAvailableListener;
import media.buffers.FrameData;

public final class VideoFrameListener implements FrameAvailableListener {

    public final CameraFragment owner;

    public VideoFrameListener(CameraFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFrameAvailable(FrameData frameData) {
        CameraViewModel viewModel = (CameraViewModel) owner.getViewModel();
        // A null view model throws NullPointerException here, while a view model of another type
        // fails the cast on the line before.
        Objects.requireNonNull(viewModel);
        Logger2.e("On handle video frame");
    }
}
