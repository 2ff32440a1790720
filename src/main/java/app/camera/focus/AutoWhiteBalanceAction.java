/*
 * Sets an auto-white-balance metering region on the session's request when an area is given and
 * max is positive, then calls l with Integer.MAX_VALUE.
 */
package app.camera.focus;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;

public final class AutoWhiteBalanceAction extends MeteringRegionAction {

    public static final vj.c_2 log = new vj.c_2(AutoWhiteBalanceAction.class.getSimpleName());

    @Override public final void applyMetering(final yj.c_2 session, final MeteringRectangle area) {
        log.e("onStarted:", "with area:", area);
        final int max = k(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 0);
        // Unlike the focus action, m0 runs only inside this branch, so a null area or a max of 0
        // leaves the request untouched.
        if (area != null && max > 0) {
            final xj.d_2 engine = (xj.d_2) session;
            engine.a0.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{area});
            engine.m0();
        }
        l(Integer.MAX_VALUE);
    }
}
