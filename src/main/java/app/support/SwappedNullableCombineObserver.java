package app.support;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.m0_2;

/**
 * Like NullableCombineObserver, but it emits the pair as (other, this) so the other source stays
 * first.
 */
public final class SwappedNullableCombineObserver implements m0_2 {
    public final j0_2 mediator;
    public final lq.x_2 firstSource;
    public final lq.x_2 secondSource;

    public SwappedNullableCombineObserver(j0_2 mediator, lq.x_2 firstSource, lq.x_2 secondSource) {
        this.mediator = mediator;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final void a(Object it) {
        j0_2 liveData = this.mediator;
        lq.x_2 first = this.firstSource;
        lq.x_2 second = this.secondSource;
        // A null input clears the combined value only if it is not already null.
        if (it == null && liveData.d() != null) {
            liveData.l(null);
        }
        first.a = it;
        Object other = second.a;
        if (other != null && it != null) {
            liveData.l(new zp.k_2<>(other, it));
        }
    }
}
