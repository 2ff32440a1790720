/*
 * Builds three meters for exposure, focus and white balance when a session starts, and chains them
 * in that order into the sequence returned by n(). All three share one processor list and one
 * enabled flag. The processor list comes from the builder, which is fed parameters drawn from the
 * camera source and the session. Without a builder the list stays empty.
 */
package app.camera.focus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import n8.s_2;

import xj.p_2;

public final class FocusStartState extends yj.d_2 {

    public static final vj.c_2 log = new vj.c_2(FocusStartState.class.getSimpleName());

    public final p_2 cameraSource;
    /**
     * Null until j runs, so n() returns null before then.
     */
    public yj.j_2 sequence;
    public List<BaseMeter> actions;
    public final s_2 builder;
    public final boolean enabled;

    public FocusStartState(final p_2 cameraSource,
                           final s_2 builder,
                           final boolean enabled) {
        this.builder = builder;
        this.cameraSource = cameraSource;
        this.enabled = enabled;
    }

    @Override public final void j(final yj.c_2 session) {
        log.e("onStart:", "initializing.");
        // Stays an empty list when builder is null, so the meters still receive a non-null list.
        List processors = new ArrayList<>();
        if (builder != null) {
            final xj.d_2 engine = (xj.d_2) session;
            ck.b_2 parameters = new ck.b_2(
                    cameraSource.g(),
                    cameraSource.i().l(),
                    cameraSource.j(dk.b_2.VIEW),
                    cameraSource.i().c,
                    engine.Y,
                    engine.a0
            );
            processors = builder.b(parameters).a(Integer.MAX_VALUE, parameters);
        }
        final BaseMeter exposureMeter = new ExposureMeter(processors, enabled);
        final BaseMeter focusMeter = new FocusMeter(processors, enabled);
        final BaseMeter whiteBalanceMeter = new WhiteBalanceMeter(processors, enabled);
        actions = Arrays.asList(exposureMeter, focusMeter, whiteBalanceMeter);
        sequence = (yj.j_2) d.j_2.d(exposureMeter, focusMeter, whiteBalanceMeter);
        log.e("onStart:", "initialized.");
        super.j(session);
    }

    @Override public final yj.e_2 n() {
        return sequence;
    }

}
