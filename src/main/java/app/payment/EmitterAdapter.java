package app.payment;

public final class EmitterAdapter implements yq.g_2 {
    public final int kind;
    public final WrapperViewModel viewModel;

    public EmitterAdapter(WrapperViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object value, cq.d_2 completion) {
        // Kind 0 passes each PageLoadState to state.j. Any other kind ignores the request's
        // contents and posts unit to reloadEvents.
        switch (this.kind) {
            case 0: {
                PageLoadState state = (PageLoadState) value;
                this.viewModel.state.j(state);
                return zp.z_2.a;
            }
            default: {
                // The cast still throws if the value is not a ReloadRequest.
                ReloadRequest request = (ReloadRequest) value;
                androidx.lifecycle.l0_2 reloadEvents = this.viewModel.reloadEvents;
                zp.z_2 unit = zp.z_2.a;
                reloadEvents.j(unit);
                return unit;
            }
        }
    }
}
