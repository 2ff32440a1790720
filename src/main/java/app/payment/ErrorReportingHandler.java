/*
 * Callback that takes a Throwable and reports it through the MetadataFlowUseCase's errorHandler
 * with code 1, then returns Unit. The cast fails if the argument is not a Throwable.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ErrorReportingHandler extends Lambda implements Function1 {
    public final MetadataFlowUseCase useCase;

    public ErrorReportingHandler(MetadataFlowUseCase MetadataFlowUseCase) {
        super(1);
        this.useCase = MetadataFlowUseCase;
    }

    @Override
    public final Object invoke(Object p1) {
        Throwable throwable = (Throwable)p1;
        this.useCase.errorHandler.report(throwable, 1);
        return Unit.INSTANCE;
    }
}
