/*
 * Forwards a LiveData change into another LiveData, choosing the behaviour by classId. For 0 and 1
 * the incoming value is ignored: the MediatorLiveData is set to a fresh result of the stored
 * Function0, recomputed on every change. Any other classId treats liveData as a SingleLiveEvent
 * and passes the value to the wrapped observer only while its pending flag is set.
 */
package app.kyc.nav;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.auth.SingleLiveEvent;

public final class LiveDataBridgeObserver implements Observer {
    public final int classId;
    public final MutableLiveData liveData;
    public final Object source;

    public LiveDataBridgeObserver(MutableLiveData liveData, Object source, int classId) {
        this.classId = classId;
        this.liveData = liveData;
        this.source = source;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                MediatorLiveData mediator = (MediatorLiveData) this.liveData;
                // The source's value is not used, so this branch only re-runs the function each
                // time the observed source changes.
                mediator.setValue(((kotlin.jvm.functions.Function0) this.source).invoke());
                break;
            case 1:
                MediatorLiveData secondMediator = (MediatorLiveData) this.liveData;
                secondMediator.setValue(((kotlin.jvm.functions.Function0) this.source).invoke());
                break;
            default:
                SingleLiveEvent event = (SingleLiveEvent) this.liveData;
                Observer observer = (Observer) this.source;
                // Deliver the value only once per pending change
                if (event.getPending().compareAndSet(true, false)) {
                    observer.onChanged(obj);
                }
                break;
        }
    }
}
