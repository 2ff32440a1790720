package app.payment;

import kotlin.jvm.functions.Function0;

public class ActionHolder extends ActionStep {

    public final Function0 action;
    public final boolean enabled;

    public ActionHolder(Function0 function0, boolean z7) {
        this.action = function0;
        this.enabled = z7;
    }

    /**
     * Returns null here. Callers of the base class must handle a null step.
     */
    public ActionStep build() {
        return null;
    }
}
