/*
 * Debounces one LiveData into a MediatorLiveData. On every change the coroutine Job kept in the
 * shared jobHolder is cancelled, and a new DebouncedEmitTask is launched in the given scope with
 * delayMillis, target and source. In a burst of changes, each earlier job is cancelled when the
 * next change arrives, so only the job for the last change is left. The incoming value itself is
 * never given to the task; the task receives the source LiveData instead.
 */
package app.support;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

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
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) holder.element;
        if (job != null) {
            // A null cause makes cancel use its default CancellationException. Cancelling a job
            // that has already finished has no effect.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        // The new job is stored back so that the next change can cancel it. EmptyCoroutineContext
        // adds nothing to the scope's own context, and DEFAULT schedules the job at once.
        holder.element = kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DebouncedEmitTask(delay, mediator, liveData, null));
    }
}
