/*
 * Packs two captured values and a kind code into one object that can act as several callback
 * types. Each callback casts the two values to the types it needs, so an instance works only
 * through the interfaces that match what it was built with. The functional methods pass both
 * values as paired delegates to the support helpers, while attach chooses its behaviour by kind.
 */
package app.camera2;

import androidx.core.widget.NestedScrollView;

import java.util.concurrent.atomic.AtomicReference;

import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableLongUnaryOperator;
import org.apache.commons.lang3.function.FailablePredicate;

import app.databinding.ChartBinding;
import camerautil.ViewBindings;
import functions.BiPredicateSupport;
import functions.IntConsumerSupport;
import functions.LongOperatorSupport;
import functions.PredicateSupport;
import futures.FutureAdapter.CaptureResult2;
import futures.FutureAdapter.ResultHandler;
import pushqueue.RequestTracker;
import sync.SyncGuard;
import tasks.TaskContinuation;
import tasks.TaskResult;
import transport.TransportKey;
import upload.ServiceHolder;
import com.mivetix.wallet.ui.BaseChartFragment;

/**
 * Multi-purpose adapter that implements several callback interfaces over two captured values.
 * The {@code kind} field selects what {@link #attach} does.
 */
public final class FailableAdapter implements ResultHandler, SyncGuard.BundleCallback, TaskContinuation, NestedScrollView.c_2,
        FailableBiPredicate, FailableIntConsumer, FailableLongUnaryOperator, FailablePredicate {
    /**
     * Read only by attach: 0 selects the torch path, and any other value selects the
     * cancellation-reference path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public FailableAdapter(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object then(TaskResult task) {
        final RequestTracker owner = (RequestTracker) first;
        final String topic = (String) second;
        // The topic is removed while holding the tracker's monitor, and the incoming task is
        // returned unchanged, so this continuation adds no result of its own.
        synchronized (owner) {
            owner.pending.remove(topic);
            return task;
        }
    }

    @Override
    public final boolean test(Object a, Object b) throws Throwable {
        // A payload of the wrong type for this role fails here with ClassCastException, and the
        // same holds for the other casting methods.
        return BiPredicateSupport.testBoth((FailableBiPredicate) first, (FailableBiPredicate) second, a, b);
    }

    @Override
    public final FailableBiPredicate or(FailableBiPredicate other) {
        return BiPredicateSupport.or(this, other);
    }

    public final FailableBiPredicate negateBiPredicate() {
        return BiPredicateSupport.negate(this);
    }

    @Override
    public final FailableBiPredicate and(FailableBiPredicate other) {
        return BiPredicateSupport.and(this, other);
    }

    @Override
    public final boolean test(Object value) throws Throwable {
        return PredicateSupport.testBoth((FailablePredicate) first, (FailablePredicate) second, value);
    }

    @Override
    public final FailablePredicate or(FailablePredicate other) {
        return PredicateSupport.or(this, other);
    }

    @Override
    public final FailablePredicate negate() {
        return PredicateSupport.negate(this);
    }

    @Override
    public final FailablePredicate and(FailablePredicate other) {
        return PredicateSupport.and(this, other);
    }

    @Override
    public final void accept(int value) throws Throwable {
        IntConsumerSupport.acceptBoth((FailableIntConsumer) first, (FailableIntConsumer) second, value);
    }

    @Override
    public final FailableIntConsumer andThen(FailableIntConsumer after) {
        return IntConsumerSupport.andThen(this, after);
    }

    @Override
    public final long applyAsLong(long value) throws Throwable {
        return LongOperatorSupport.applyBoth((FailableLongUnaryOperator) first, (FailableLongUnaryOperator) second, value);
    }

    @Override
    public final FailableLongUnaryOperator andThen(FailableLongUnaryOperator after) {
        return LongOperatorSupport.andThen(this, after);
    }

    @Override
    public final FailableLongUnaryOperator compose(FailableLongUnaryOperator before) {
        return LongOperatorSupport.compose(this, before);
    }

    @Override
    public final Object attach(CaptureResult2 completer) {
        switch (kind) {
            case 0: {
                final StillCaptureUseCase useCase = (StillCaptureUseCase) first;
                final StillCaptureUseCase.CaptureState state = (StillCaptureUseCase.CaptureState) second;
                final TorchController torchController = useCase.getTorchController();
                // The flag is set on the capture state before the torch request is issued. When
                // the torch future finishes, a TaskRunnable of type 1 completes the completer with
                // null on the ViewBindings executor; the returned string only labels the
                // attachment.
                state.torchRequested = true;
                torchController.setTorchEnabled(true).addListener(new TaskRunnable(completer, 1),
                        ViewBindings.executor());
                return "openTorch";
            }
            case 1:
            default: {
                // Any kind other than 0 lands here. The completer is parked in the reference so
                // that whoever holds it can settle the future later, and the label is the name
                // plus a suffix, so "upload" gives "upload-cancellation".
                final AtomicReference atomicReference = (AtomicReference) first;
                final String name = (String) second;
                atomicReference.set(completer);
                return name + "-cancellation";
            }
        }
    }

    @Override
    public final Object execute() {
        // Loads the events stored for the given key through the holder's store and returns them as
        // the task's result.
        return ((ServiceHolder) first).store.loadEvents((TransportKey) second);
    }

    @Override
    public final void a(NestedScrollView v, int scrollX, int scrollY) {
        final ChartBinding binding = (ChartBinding) second;
        final BaseChartFragment fragment = (BaseChartFragment) first;

        final int NO_FLAG = BaseChartFragment.NO_FLAG;
        final int cornerMargin = fragment.getCornerMargin();
        // Fades the header in when scrollX is at or past the margin and scrollY is below it. With
        // a margin of 40, scrollX 50 and scrollY 30 give 31 <= 40 <= 50, so the header fades in.
        final boolean topBarInvisible = scrollY + 1 <= cornerMargin && cornerMargin <= scrollX;
        if (topBarInvisible) {
            binding.headerView.animate().alpha(1.0f).translationZ(5.0f).setDuration(100L);
        } else {
            final int margin = fragment.getCornerMargin();
            // The reverse crossing, with scrollX below the margin and scrollY at or past it, fades
            // the header out. When both values are on the same side of the margin, neither branch
            // runs and the header keeps its state.
            if (scrollX + 1 <= margin && margin <= scrollY) {
                binding.headerView.animate().alpha(0.0f).translationZ(0.0f).setDuration(100L);
            }
        }
    }
}
