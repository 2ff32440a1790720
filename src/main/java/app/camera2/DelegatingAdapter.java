/*
 * Packs two captured objects into one class that serves many callback and functional interfaces.
 * Each method casts target and argument to the types its interface needs, so callers must pass the
 * matching pair or a ClassCastException follows. Picture-taking callers get a future chain built
 * and linked to a completer, and completion callers get a task settled. Drop-recording callers get
 * each map entry logged. The failable functional methods treat target and argument as two
 * functions joined by helper classes, with failures passed on unchanged by rethrow.
 */
package app.camera2;

import android.graphics.Rect;
import android.view.View;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableFunction;
import org.apache.commons.lang3.function.FailableIntUnaryOperator;
import org.apache.commons.lang3.function.FailableLongPredicate;

/**
 * Holds two captured values; each interface method reads them as the types it needs.
 */
public final class DelegatingAdapter
        implements futures.CompleterAdapter.ResultHandler, bundle.BundleGuard.BundleCallback, events.EventHandler,
        blur.BlurTask.Callback, insets.InsetsListener, FailableBiFunction, FailableDoublePredicate,
        FailableFunction, FailableIntUnaryOperator, FailableLongPredicate {

    public final Object target;
    public final Object argument;

    public DelegatingAdapter(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object attachCompleter(futures.CompleterAdapter.CaptureResult2 completer) {
        PictureCapture capture = (PictureCapture) target;
        PictureCapture.CaptureRequest request = (PictureCapture.CaptureRequest) argument;
        capture.completion.addListener(new SwapCurrencyPickerArgs(completer), d.b_2.f());
        PictureCapture.CaptureTracker tracker = new PictureCapture.CaptureTracker();
        // The check and the set share one monitor, so concurrent requests fix the mode only once
        // and later calls keep the first call's mode.
        synchronized (capture.capturedMode) {
            if (capture.capturedMode.get() == null) {
                capture.capturedMode.set(capture.currentMode());
            }
        }
        // When alwaysSubmit is false and the mode is non-zero, the chain starts from an already
        // completed null future and skips the controller submit; otherwise the ResultFilter is
        // submitted first. The pre-capture and follow-up steps then run on captureExecutor, the
        // boolean mapper turns the result into null, and RequestStep issues the request.
        chains.ChainedFuture chain = chains.ChainedFuture.from((chains.ChainedFuture) chains.FutureHelpers.transform(
                chains.ChainedFuture.from(!capture.alwaysSubmit && capture.currentMode() != 0
                                ? chains.FutureHelpers.completed(null)
                                : capture.controller.submit(new ResultFilter(), 0L, null))
                        .then(new PreCaptureStep(capture, tracker), capture.captureExecutor)
                        .then(new ChatCallbacks(capture, tracker), capture.captureExecutor),
                TypedMapper.booleanInstance, capture.captureExecutor))
                .then(new RequestStep(capture, request, 1), capture.captureExecutor);
        // The callback gets the same tracker and the completer, and runs on captureExecutor once
        // the whole chain settles.
        chains.FutureHelpers.addCallback(chain, new CaptureCallback(capture, tracker, completer), capture.captureExecutor);
        completer.addCancellationListener(new androidx.activity.g_2(chain, 2), d.b_2.a());
        return "takePictureInternal";
    }

    @Override
    public final void onCompleted(Exception exception) {
        tasks.ResultCompletion taskSource = (tasks.ResultCompletion) target;
        model.Outcome outcome = (model.Outcome) argument;
        // A non-null exception wins, and outcome is used only when no exception is given, even if
        // outcome itself is null.
        if (exception != null) {
            taskSource.fail(exception);
        } else {
            taskSource.complete(outcome);
        }
    }

    @Override
    public final Object provide() {
        services.ServiceHolder holder = (services.ServiceHolder) target;
        Map map = (Map) argument;
        Objects.requireNonNull(holder);
        // Each entry's value is taken as the drop count and its key as the identifier passed
        // along. An empty map records nothing, and a non-Integer value throws.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            holder.recorder.recordDrop(((Integer) entry.getValue()).intValue(),
                    logging.DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    /**
     * Combinators build new functions from this adapter and the given one through helper classes,
     * so this adapter's own test or apply result feeds them.
     */
    @Override
    public final FailableDoublePredicate and(FailableDoublePredicate p) { return functional.DoublePredicates.and(this, p); }

    @Override
    public final FailableLongPredicate and(FailableLongPredicate p) { return functional.LongPredicates.and(this, p); }

    @Override
    public final FailableBiFunction andThen_2(FailableFunction after) { return functional.BiFunctions.andThen(this, after); }

    @Override
    public final FailableFunction andThen(FailableFunction after) { return functional.Functions.andThen(this, after); }

    @Override
    public final FailableIntUnaryOperator andThen(FailableIntUnaryOperator after) { return functional.IntUnaryOperators.andThen(this, after); }

    @Override
    public final Object apply(Object t) {
        // Joins target and argument through the helper, and any throwable, checked or not, is
        // rethrown as is instead of being wrapped.
        try { return functional.Functions.applyChained((FailableFunction) target, (FailableFunction) argument, t); } catch (Throwable throwable) { throw rethrow(throwable); }
    }

    @Override
    public final Object apply(Object t, Object u) {
        try { return functional.BiFunctions.applyChained((FailableBiFunction) target, (FailableFunction) argument, t, u); } catch (Throwable throwable) { throw rethrow(throwable); }
    }

    @Override
    public final int applyAsInt(int i) {
        try { return functional.IntUnaryOperators.applyChained((FailableIntUnaryOperator) target, (FailableIntUnaryOperator) argument, i); } catch (Throwable throwable) { throw rethrow(throwable); }
    }

    /**
     * Passes the view, the incoming insets and argument as a Rect to target, and returns its
     * result cast to insets.
     */
    @Override
    public final insets.ViewInsets applyInsets(View view, insets.ViewInsets windowinsetscompat) { return (insets.ViewInsets) ((kq.q_2) target).d(view, windowinsetscompat, (Rect) argument); }

    @Override
    public final FailableFunction compose(FailableFunction before) { return functional.Functions.compose(this, before); }

    @Override
    public final FailableIntUnaryOperator compose(FailableIntUnaryOperator before) { return functional.IntUnaryOperators.compose(this, before); }

    @Override
    public final FailableDoublePredicate negate_2() { return functional.DoublePredicates.negate(this); }

    @Override
    public final FailableLongPredicate negate_3() { return functional.LongPredicates.negate(this); }

    @Override
    public final FailableDoublePredicate or(FailableDoublePredicate p) { return functional.DoublePredicates.or(this, p); }

    @Override
    public final FailableLongPredicate or(FailableLongPredicate p) { return functional.LongPredicates.or(this, p); }

    @Override
    public final boolean test(double value) {
        try { return functional.DoublePredicates.testCombined((FailableDoublePredicate) target, (FailableDoublePredicate) argument, value); } catch (Throwable throwable) { throw rethrow(throwable); }
    }

    @Override
    public final boolean test(long value) {
        try { return functional.LongPredicates.testCombined((FailableLongPredicate) target, (FailableLongPredicate) argument, value); } catch (Throwable throwable) { throw rethrow(throwable); }
    }

    /**
     * The unchecked cast to the type variable lets a checked throwable escape without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(...) so
     * their method needs no return value.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
}
