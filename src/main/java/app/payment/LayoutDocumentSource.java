/*
 * Holds five layout collaborators and turns a request into a flow. buildFlow casts its argument to
 * PaymentRequest, starts a cold flow from RequestFlowBlock, routes upstream errors through
 * FlowCatch.catchFlow with a continuation bound to this source, then hands each value to a
 * RequestFlowHandler.
 */
package app.payment;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;

public final class LayoutDocumentSource extends SdkUtils {
    public final FontMetrics fontMetrics;
    public final LayoutConfig layoutConfig;
    public final CoroutineDispatcher dispatcher;
    public final GlyphSource glyphSource;
    public final TypefaceSource typefaceSource;

    public LayoutDocumentSource(TypefaceSource typefaceSource, GlyphSource glyphSource, FontMetrics fontMetrics, LayoutConfig layoutConfig, CoroutineDispatcher dispatcher) {
        this.typefaceSource = typefaceSource;
        this.glyphSource = glyphSource;
        this.fontMetrics = fontMetrics;
        this.layoutConfig = layoutConfig;
        this.dispatcher = dispatcher;
    }

    public final Flow buildFlow(PaymentRequestParams paymentMethods) {
        PaymentRequest obfuscationProvider = (PaymentRequest) paymentMethods;
        Flow sourceFlow = FlowKt.flow(new RequestFlowBlock(obfuscationProvider, null, 0));
        SuspendLambdaContinuation continuationBlock = new SuspendLambdaContinuation(this, null, 1);
        // transformLatest cancels the handler still running for an older value when a newer one
        // arrives, so only the latest value's work completes.
        return FlowKt.transformLatest(FlowCatch.catchFlow(sourceFlow, continuationBlock), new RequestFlowHandler(null, this, obfuscationProvider, 1));
    }
}
