package app.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * Keeps at most one DebouncedEmitTask job alive: each change cancels the stored job before
 * launching the next.
 */
public final class DebouncedLaunchObserver implements Observer {
    public final kotlin.jvm.internal.Ref.ObjectRef jobHolder;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final long delayMillis;
    public final MediatorLiveData target;
    public final LiveData source;

    public DebouncedLaunchObserver(kotlin.jvm.internal.Ref.ObjectRef jobHolder, kotlinx.coroutines.CoroutineScope scope, long delayMillis, MediatorLiveData target, LiveData source) {
        this.jobHolder = jobHolder;
        this.scope = scope;
        this.delayMillis = delayMillis;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef holder = this.jobHolder;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        long delay = this.delayMillis;
        MediatorLiveData mediator = this.target;
        LiveData liveData = this.source;
        // Cancel the previously launched job before starting a new one
        vq.s1_2 job = (vq.s1_2) holder.element;
        if (job != null) {
            job.d(null);
        }
        // The job is stored so the next change can cancel it. The task receives the source
        // LiveData, not the observed value.
        holder.element = vq.h_2.e(coroutineScope, null, 0, new DebouncedEmitTask(delay, mediator, liveData, null), 3);
    }
}
