/*
 * Combines two LiveData sources, putting this observer's value on the right. The incoming value is
 * stored in firstSource, and when the other slot is also non-null the mediator is set to
 * combiner(other, it).
 */
package app.support;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class SwappedCombineWithObserver implements Observer {
    public final MediatorLiveData mediator;
    public final kotlin.jvm.internal.Ref.ObjectRef firstSource;
    public final kotlin.jvm.internal.Ref.ObjectRef secondSource;
    public final kotlin.jvm.functions.Function2 combiner;

    public SwappedCombineWithObserver(MediatorLiveData mediator, kotlin.jvm.internal.Ref.ObjectRef firstSource, kotlin.jvm.internal.Ref.ObjectRef secondSource, kotlin.jvm.functions.Function2 combiner) {
        this.mediator = mediator;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.combiner = combiner;
    }

    @Override
    public final void onChanged(Object it) {
        MediatorLiveData liveData = this.mediator;
        kotlin.jvm.internal.Ref.ObjectRef first = this.firstSource;
        kotlin.jvm.internal.Ref.ObjectRef second = this.secondSource;
        kotlin.jvm.functions.Function2 combine = this.combiner;
        // A null input clears a non-null result, so a combination whose right-hand value has gone
        // is never kept.
        if (it == null && liveData.getValue() != null) {
            liveData.setValue(null);
        }
        first.element = it;
        Object other = second.element;
        if (other != null && it != null) {
            // Argument order is reversed: with other A and incoming B, the result is combiner(A,
            // B).
            liveData.setValue(combine.invoke(other, it));
        }
    }
}
