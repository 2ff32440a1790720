/*
 * Coroutine mapper that turns a RetailOutletResultDataResponse into a list of RetailOutlet
 * objects. It copies the id, name, disabled flag and icon URL of each entry, keeping their order.
 * invoke and create both build a fresh instance that holds the source; invoke then runs the
 * mapping at once and returns the list.
 */
package app.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import app.outlets.RetailOutlet;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ItemMappingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object source;

    @Override
    public final Object invoke(Object p1, Object p2) {
        ItemMappingContinuation next = new ItemMappingContinuation((Continuation)p2);
        // The cast fails if p1 is not a RetailOutletResultDataResponse.
        next.source = (RetailOutletResultDataResponse)p1;
        return next.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object Object) {
        ResultKt.throwOnFailure(Object);
        Iterable iterable = ((RetailOutletResultDataResponse)this.source).result;
        // Pre-sizes the list to the collection size, or to 10 when the iterable is not a
        // Collection. An empty result gives an empty list.
        ArrayList listResult = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<RetailOutletDataResponse> it = iterable.iterator();
        while (it.hasNext()) {
            RetailOutletDataResponse obj = it.next();
            listResult.add(new RetailOutlet(obj.outletId, obj.outletName, obj.disabled, obj.iconUrl));
        }
        return listResult;
    }

    public ItemMappingContinuation(Continuation Continuation) {
        super(2, Continuation);
    }

    @Override
    public final Continuation create(Object Object, Continuation Continuation) {
        ItemMappingContinuation ItemMappingContinuation = new ItemMappingContinuation(Continuation);
        ItemMappingContinuation.source = Object;
        return ItemMappingContinuation;
    }
}
