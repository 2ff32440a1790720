/*
 * Holds a no-argument callback together with an enabled flag, as a kind of ActionStep; both are
 * set once in the constructor.
 */
package app.payment;

import kotlin.jvm.functions.Function0;

public class ActionHolder extends ActionStep {

    public final Function0 action;
    public final boolean enabled;

    public ActionHolder(Function0 action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }

    public ActionStep build() {
        return null;
    }
}
