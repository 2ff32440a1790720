/*
 * Writes an autofocus metering region into the session's request and cancels an autofocus trigger
 * that the last result still reports as started, then calls l with Integer.MAX_VALUE.
 */
package app.camera.focus;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.params.MeteringRectangle;

public final class AutoFocusAction extends MeteringRegionAction {

    public static final vj.c_2 log = new vj.c_2(AutoFocusAction.class.getSimpleName());

    @Override public final void applyMetering(final yj.c_2 session, final MeteringRectangle area) {
        final int max = k(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 0);
        boolean update = false;
        // The region is written only for a non-null area and a positive max; a null area comes
        // from a disabled action, and a max of 0 leaves the key unset.
        if (area != null && max > 0) {
            ((xj.d_2) session).a0.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{area});
            update = true;
        }
        final xj.d_2 engine = (xj.d_2) session;
        final Integer trigger = engine.b0 == null ? null : engine.b0.get(CaptureResult.CONTROL_AF_TRIGGER);
        log.e("onStarted:", "last focus trigger is", trigger);
        // A focus trigger left started gets cancelled.
        if (trigger != null && trigger == CaptureRequest.CONTROL_AF_TRIGGER_START) {
            update = true;
            engine.a0.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
        }
        // One m0 call covers both the region and the cancel; when neither changed, m0 is skipped.
        if (update) engine.m0();
        l(Integer.MAX_VALUE);
    }
}
