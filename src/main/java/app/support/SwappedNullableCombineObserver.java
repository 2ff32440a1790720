/*
 * Builds a kotlin.Pair with the incoming value second. The value is stored in this observer's
 * slot, and once the other slot is also non-null the mediator is set to Pair(other, it).
 */
package app.support;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class SwappedNullableCombineObserver implements Observer {
    public final MediatorLiveData mediator;
    public final kotlin.jvm.internal.Ref.ObjectRef firstSource;
    public final kotlin.jvm.internal.Ref.ObjectRef secondSource;

    public SwappedNullableCombineObserver(MediatorLiveData mediator, kotlin.jvm.internal.Ref.ObjectRef firstSource, kotlin.jvm.internal.Ref.ObjectRef secondSource) {
        this.mediator = mediator;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final void onChanged(Object it) {
        MediatorLiveData liveData = this.mediator;
        kotlin.jvm.internal.Ref.ObjectRef first = this.firstSource;
        kotlin.jvm.internal.Ref.ObjectRef second = this.secondSource;
        // A null input clears any earlier pair, so an outdated pair never remains.
        if (it == null && liveData.getValue() != null) {
            liveData.setValue(null);
        }
        first.element = it;
        Object other = second.element;
        if (other != null && it != null) {
            // With other A and incoming B, the emitted pair is (A, B); nothing is emitted while
            // either side is null.
            liveData.setValue(new kotlin.Pair<>(other, it));
        }
    }
}
