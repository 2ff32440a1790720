package app.payment;

import io.primer.android.domain.error.models.PrimerError;

/** A checkout action that can stand as the error it reports, with its extra value and kind. */
public abstract class ActionBase extends PrimerError {
    public final Object extra;
    public final int kind;

    public ActionBase(Object extra) {
        this(extra, 0);
    }

    public ActionBase(Object extra, int kind) {
        this.extra = extra;
        this.kind = kind;
    }

    /** The error this action reports: the action itself. */
    public PrimerError asError() {
        return this;
    }
}
