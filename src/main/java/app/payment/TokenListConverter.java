/*
 * Suspend lambda that maps a list of TokenEntry into a new list of TokenItem, copying id, key,
 * value and offset. Both create and invoke build a fresh instance that holds the input in the
 * input field, and the body then reads that field.
 */
package app.payment;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TokenListConverter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;

    public TokenListConverter(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is made for each call so that concurrent uses never share the input
        // field.
        TokenListConverter tokenListConverter = new TokenListConverter(continuation);
        tokenListConverter.input = obj;
        return tokenListConverter;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        List list = (List) obj;
        Continuation continuation = (Continuation) completion;
        TokenListConverter tokenListConverter = new TokenListConverter(continuation);
        tokenListConverter.input = list;
        // The body has no suspension points, so invoke returns the converted list directly rather
        // than a suspension marker.
        return tokenListConverter.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If obj is a failed Result, throwOnFailure rethrows its exception before any conversion.
        ResultKt.throwOnFailure(obj);
        Iterable<TokenEntry> iter = (List) this.input;
        // The result list is presized to the input's size, or to 10 if the input is not a
        // Collection; an empty input returns an empty list.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iter, 10));

        for (TokenEntry tokenEntry : iter) {
            list.add(new TokenItem(
                    tokenEntry.id,
                    tokenEntry.key,
                    tokenEntry.value,
                    tokenEntry.offset
            ));
        }
        // The output keeps the input order, with one TokenItem per entry.
        return list;
    }
}
