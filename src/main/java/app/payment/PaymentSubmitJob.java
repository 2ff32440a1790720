package app.payment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands one PaymentResultData to the SDK listener together with the config
 * extras.
 */
public final class PaymentSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object result;

    public final SdkConfig sdkConfig;

    public final ResultConfig config;

    public PaymentSubmitJob(SdkConfig sdkConfig, ResultConfig config, Continuation continuation) {
        super(2, continuation);
        this.sdkConfig = sdkConfig;
        this.config = config;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure, this rethrows it before result is read.
        ResultKt.throwOnFailure(obj);
        // result is set by create or invoke. It must be a PaymentResultData, or the cast throws.
        PaymentResultData it = (PaymentResultData) this.result;
        sdkConfig.listener.onResult(it, this.config.extras);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentSubmitJob job = new PaymentSubmitJob(this.sdkConfig, this.config, continuation);
        job.result = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Each value gets its own job. The job runs to completion without suspending and always
        // returns Unit.
        PaymentSubmitJob job = new PaymentSubmitJob(this.sdkConfig, this.config, (Continuation) completion);
        job.result = obj;
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

}
