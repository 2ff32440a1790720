/*
 * Pairs two LiveData sources into a MediatorLiveData of kotlin.Pair, feeding the first of two
 * shared ObjectRef slots. Each value is stored, and when both slots are non-null the mediator
 * receives Pair(first, second). For example, A arriving while second holds B emits (A, B).
 */
package app.support;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class NullableCombineObserver implements Observer {
    public final MediatorLiveData mediator;
    public final kotlin.jvm.internal.Ref.ObjectRef firstSource;
    public final kotlin.jvm.internal.Ref.ObjectRef secondSource;

    public NullableCombineObserver(MediatorLiveData mediator, kotlin.jvm.internal.Ref.ObjectRef firstSource, kotlin.jvm.internal.Ref.ObjectRef secondSource) {
        this.mediator = mediator;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final void onChanged(Object it) {
        MediatorLiveData liveData = this.mediator;
        kotlin.jvm.internal.Ref.ObjectRef first = this.firstSource;
        kotlin.jvm.internal.Ref.ObjectRef second = this.secondSource;
        // A null input clears any previous pair, so a stale pair never outlives its first half.
        if (it == null && liveData.getValue() != null) {
            liveData.setValue(null);
        }
        first.element = it;
        // A non-null input is stored, but nothing is emitted until the second slot is filled as
        // well.
        if (it != null) {
            Object other = second.element;
            if (other != null) {
                liveData.setValue(new kotlin.Pair<>(it, other));
            }
        }
    }
}
