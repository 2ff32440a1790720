/*
 * Matches only Interval.Nothing, compared by identity. A non-Interval argument throws
 * ClassCastException. The predicate holds no state, so the single shared INSTANCE serves every
 * caller.
 */
package app.registration.ui;

import com.mivetix.wallet.screens.history.Interval;

import java.util.function.Predicate;

public final class IsNothingIntervalPredicate implements Predicate {
    public static final IsNothingIntervalPredicate INSTANCE = new IsNothingIntervalPredicate();

    @Override
    public final boolean test(Object t) {
        return (Interval) t == Interval.Nothing;
    }
}
