package app.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;

/**
 * Keeps at most one DebouncedEmitTask job alive: each change cancels the stored job before
 * launching the next.
 */
public final class DebouncedLaunchObserver implements m0_2 {
    public final lq.x_2 jobHolder;
    public final vq.m0_2 scope;
    public final long delayMillis;
    public final j0_2 target;
    public final LiveData source;

    public DebouncedLaunchObserver(lq.x_2 jobHolder, vq.m0_2 scope, long delayMillis, j0_2 target, LiveData source) {
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.delayMillis = delayMillis;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void a(Object value) {
        lq.x_2 holder = this.jobHolder;
        vq.m0_2 coroutineScope = this.scope;
        long delay = this.delayMillis;
        j0_2 mediator = this.target;
        LiveData liveData = this.source;
        // Cancel the previously launched job before starting a new one
        vq.s1_2 job = (vq.s1_2) holder.a;
        if (job != null) {
            job.d(null);
        }
        // The job is stored so the next change can cancel it. The task receives the source
        // LiveData, not the observed value.
        holder.a = vq.h_2.e(coroutineScope, null, 0, new DebouncedEmitTask(delay, mediator, liveData, null), 3);
    }
}
