/*
 * Coroutine lambda that maps a PaymentDescriptorsHolder to a list of its payment methods' config
 * values, in iteration order. create and invoke each build a fresh instance holding the given
 * value. invokeSuspend does the mapping in one step without suspending.
 */
package app.payment;

import java.util.ArrayList;

public final class PageUrlCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object holder;

    public PageUrlCollector(kotlin.coroutines.Continuation completion) {
        super(2, completion);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        PageUrlCollector pageUrlCollector = new PageUrlCollector(completion);
        pageUrlCollector.holder = value;
        return pageUrlCollector;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        PaymentDescriptorsHolder pageHolder = (PaymentDescriptorsHolder) o;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) o1;
        PageUrlCollector pageUrlCollector = new PageUrlCollector(continuation);
        pageUrlCollector.holder = pageHolder;
        return pageUrlCollector.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the lambda is resumed with a failed result, the failure is rethrown here before any
        // mapping.
        kotlin.ResultKt.throwOnFailure(result);

        Iterable descriptors = ((PaymentDescriptorsHolder) this.holder).descriptors;

        // The list is presized to the descriptors' size when they form a Collection, and to 10
        // otherwise. Each method contributes exactly one entry, so an empty holder gives an empty
        // list.
        ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(descriptors, 10));
        for (PaymentMethod method : (Iterable<PaymentMethod>) descriptors) {
            destination.add(method.config);
        }
        return destination;
    }
}
