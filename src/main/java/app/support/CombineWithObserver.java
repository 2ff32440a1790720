/*
 * Combines two LiveData sources into one MediatorLiveData. The latest value of each source lives
 * in a shared ObjectRef, and this observer feeds the first of them. Each incoming value is stored,
 * and once both slots hold non-null values the mediator is set to combiner(first, second).
 */
package app.support;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class CombineWithObserver implements Observer {
    public final MediatorLiveData mediator;
    public final kotlin.jvm.internal.Ref.ObjectRef firstSource;
    public final kotlin.jvm.internal.Ref.ObjectRef secondSource;
    public final kotlin.jvm.functions.Function2 combiner;

    public CombineWithObserver(MediatorLiveData mediator, kotlin.jvm.internal.Ref.ObjectRef firstSource, kotlin.jvm.internal.Ref.ObjectRef secondSource, kotlin.jvm.functions.Function2 combiner) {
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
        // A null input clears a non-null result, so no output remains that was built from a value
        // now gone. For example, first becoming null while second is B sets the mediator to null.
        if (it == null && liveData.getValue() != null) {
            liveData.setValue(null);
        }
        // Stored even when null, so a later change to the second source sees the current state.
        first.element = it;
        if (it != null) {
            Object other = second.element;
            // While the second slot is still null, a non-null input is only stored and emits
            // nothing. When B arrives after that, the other observer does the combining.
            if (other != null) {
                liveData.setValue(combine.invoke(it, other));
            }
        }
    }
}
