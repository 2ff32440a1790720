/*
 * Base for actions that, when started, build a metering area over the whole active sensor array
 * and pass it to the subclass; a disabled action passes null instead.
 */
package app.camera.focus;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;

public abstract class MeteringRegionAction extends yj.e_2 {

    /**
     * Set true in the constructor; false makes j pass a null area.
     */
    public boolean enabled;

    public MeteringRegionAction() {
        enabled = true;
    }

    @Override public final void j(final yj.c_2 session) {
        c = session;
        MeteringRectangle area = null;
        if (enabled) {
            // Region covering the whole active sensor array.
            final Rect sensor = k(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect());
            // Weight 0 is MeteringRectangle.METERING_WEIGHT_DONT_CARE.
            area = new MeteringRectangle(sensor, 0);
        }
        applyMetering(session, area);
    }

    public abstract void applyMetering(yj.c_2 session, MeteringRectangle area);
}
