/*
 * Reacts to a session reset by rebuilding its owner's session configuration from the camera id,
 * stream config and resolution captured at construction, then notifying the owner. Nothing happens
 * if the owner has no camera or is now on a different id.
 */
package app.camera2;

import android.util.Size;

import java.util.Objects;

import cameraimpl.SessionSetup;
import cameraimpl.StreamConfig;

/**
 * Rebuilds the owner's session configuration when the owner is still attached to a camera
 * with the same id.
 */
public final class ConfigUpdateRunnable implements SessionSetup.ResetListener {
    public final StreamUseCase owner;
    public final String cameraId;
    public final StreamConfig config;
    public final Size resolution;

    public ConfigUpdateRunnable(StreamUseCase owner, String cameraId, StreamConfig config, Size resolution) {
        this.owner = owner;
        this.cameraId = cameraId;
        this.config = config;
        this.resolution = resolution;
    }

    @Override
    public final void onReset() {
        StreamUseCase owner = this.owner;
        // A null camera short-circuits to false before the ids are compared.
        if (owner.getCamera() == null ? false : Objects.equals(this.cameraId, owner.getCameraId())) {
            owner.sessionConfig = owner.createSessionBuilder(this.cameraId, this.config, this.resolution).build();
            owner.notifyReset();
        }
    }
}
