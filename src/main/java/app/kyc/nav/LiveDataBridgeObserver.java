package app.kyc.nav;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.m0_2;

import app.auth.SingleLiveEvent;

/**
 * classId 0 and 1 push the supplier's result into a mediator. Any other value forwards changes to
 * a wrapped observer of a SingleLiveEvent.
 */
public final class LiveDataBridgeObserver implements m0_2 {
    public final int classId;
    public final l0_2 liveData;
    public final Object source;

    public LiveDataBridgeObserver(l0_2 liveData, Object source, int classId) {
        this.classId = classId;
        this.liveData = liveData;
        this.source = source;
    }

    @Override
    public final void a(Object obj) {
        switch (this.classId) {
            case 0:
                // Each source change re-runs the supplier; the emitted obj itself is ignored.
                j0_2 mediator = (j0_2) this.liveData;
                mediator.l(((kq.a_2) this.source).invoke());
                break;
            case 1:
                j0_2 secondMediator = (j0_2) this.liveData;
                secondMediator.l(((kq.a_2) this.source).invoke());
                break;
            default:
                SingleLiveEvent event = (SingleLiveEvent) this.liveData;
                // The atomic swap lets only one delivery consume each pending flag; later calls
                // are dropped until the flag is set again.
                m0_2 observer = (m0_2) this.source;
                // Deliver the value only once per pending change
                if (event.pending.compareAndSet(true, false)) {
                    observer.a(obj);
                }
                break;
        }
    }
}
