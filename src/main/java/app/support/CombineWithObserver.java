package app.support;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;

/**
 * Stores this source's value and emits combiner(this, other) only when both are non-null. A null
 * input clears the result.
 */
public final class CombineWithObserver implements m0_2 {
    public final j0_2 mediator;
    public final lq.x_2 firstSource;
    public final lq.x_2 secondSource;
    public final kq.p_2 combiner;

    public CombineWithObserver(j0_2 mediator, lq.x_2 firstSource, lq.x_2 secondSource, kq.p_2 combiner) {
        this.mediator = mediator;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.combiner = combiner;
    }

    @Override
    public final void a(Object it) {
        j0_2 liveData = this.mediator;
        lq.x_2 first = this.firstSource;
        lq.x_2 second = this.secondSource;
        kq.p_2 combine = this.combiner;
        // Clears only when the current value is non-null, so repeated null inputs emit nothing.
        if (it == null && liveData.d() != null) {
            liveData.l(null);
        }
        first.a = it;
        if (it != null) {
            Object other = second.a;
            if (other != null) {
                // The combiner's result is emitted as is, including null.
                liveData.l(combine.invoke(it, other));
            }
        }
    }
}
