/*
 * Suspend lambda that turns a list of retail outlet responses into RetailOutlet values, copying
 * id, name, disabled flag and icon URL for each item in list order. invoke and create each build a
 * fresh instance holding the list, so no instance is shared between calls. invoke also runs the
 * body at once.
 */
package app.payment;

import app.outlets.RetailOutlet;

import java.util.ArrayList;
import java.util.List;

public final class ResultMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object outlets;

    public ResultMapper(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        List list = (List) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        ResultMapper resultMapper = new ResultMapper(continuation);
        resultMapper.outlets = list;
        return resultMapper.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResultMapper resultMapper = new ResultMapper(continuation);
        resultMapper.outlets = obj;
        return resultMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumption value is a failure, before any mapping is done.
        kotlin.ResultKt.throwOnFailure(obj);
        Iterable iterable = (List) this.outlets;
        // Presizes the output to the input's size when the input is a Collection, otherwise to 10.
        // An empty input yields an empty list, and the body never suspends.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RetailOutletDataResponse retailOutletDataResponse : (Iterable<RetailOutletDataResponse>) iterable) {
            arrayList.add(new RetailOutlet(retailOutletDataResponse.outletId, retailOutletDataResponse.outletName, retailOutletDataResponse.disabled, retailOutletDataResponse.iconUrl));
        }
        return arrayList;
    }
}
