package app.support;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;

/**
 * Stores this source's value and emits the pair (this, other) only when both are non-null.
 */
public final class NullableCombineObserver implements m0_2 {
    public final j0_2 mediator;
    public final lq.x_2 firstSource;
    public final lq.x_2 secondSource;

    public NullableCombineObserver(j0_2 mediator, lq.x_2 firstSource, lq.x_2 secondSource) {
        this.mediator = mediator;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final void a(Object it) {
        j0_2 liveData = this.mediator;
        lq.x_2 first = this.firstSource;
        lq.x_2 second = this.secondSource;
        // A null input clears the combined value, but only if it is not already null, which avoids
        // a repeated null emission.
        if (it == null && liveData.d() != null) {
            liveData.l(null);
        }
        first.a = it;
        if (it != null) {
            Object other = second.a;
            if (other != null) {
                liveData.l(new zp.k_2<>(it, other));
            }
        }
    }
}
