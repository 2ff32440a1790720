/*
 * Suspend lambda that sorts a list using ListTransforms(0) as the comparator and returns the
 * sorted list without ever suspending.
 */
package app.payment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda. Both create and invoke store the list argument in input, and the
 * body passes it to sortedWith with a new ListTransforms(0).
 */
public final class MappedListContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public MappedListContinuation(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MappedListContinuation mappedList = new MappedListContinuation(continuation);
        mappedList.input = obj;
        return mappedList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure, so sorting only happens on a successful
        // resumption.
        ResultKt.throwOnFailure(obj);
        // sortedWith returns a new list and leaves input unchanged. An empty list yields an empty
        // list.
        return kotlin.collections.CollectionsKt.sortedWith((List) this.input, new ListTransforms(0));
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        List list = (List) obj;
        Continuation continuation = (Continuation) completion;
        // Runs the body inline on a fresh instance, skipping create and invokeSuspend. obj must be
        // a List, or the cast throws ClassCastException.
        MappedListContinuation mappedList = new MappedListContinuation(continuation);
        mappedList.input = list;
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return kotlin.collections.CollectionsKt.sortedWith((List) mappedList.input, new ListTransforms(0));
    }
}
