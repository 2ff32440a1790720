/*
 * Flow collector that forwards each emitted value into a WrapperViewModel, with kind choosing the
 * target. Kind 0 hands the PageLoadState to the view model's state through j. Any other kind sends
 * Unit to reloadEvents whatever the ReloadRequest holds.
 */
package app.payment;

public final class EmitterAdapter implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final WrapperViewModel viewModel;

    public EmitterAdapter(WrapperViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.kind) {
            case 0: {
                PageLoadState state = (PageLoadState) value;
                this.viewModel.state.j(state);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ReloadRequest request = (ReloadRequest) value;
                androidx.lifecycle.l0_2 reloadEvents = this.viewModel.reloadEvents;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                reloadEvents.j(unit);
                return unit;
            }
        }
    }
}
