package app.payment;

public final class ConfigStateHolder {

    /**
     * Built once per instance by calling MutableStateFlow with a null argument.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow config = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

}
