package app.camera2;

import app.payment.PaymentAction;
import app.payment.PaymentSettings;
import app.payment.Registry;
import common.SharedValue;

/**
 * {@link Runnable} that runs one of two fixed tasks, selected by {@code stage}.
 */
public final class StageRunnable implements Runnable {
    /**
     * Shared instances, since the class carries no other state.
     */
    public static final StageRunnable STAGE_ZERO = new StageRunnable(0);
    public static final StageRunnable STAGE_ONE = new StageRunnable(1);

    public final int stage;

    public StageRunnable(int stage) {
        this.stage = stage;
    }

    @Override
    public final void run() {
        switch (stage) {
            case 0: {
                // Reading the static field makes sure its class is initialised.
                StillCaptureUseCase.Defaults defaults = StillCaptureUseCase.DEFAULTS;
                break;
            }
            default: {
                // Reading the static fields ensures their classes are initialised before the
                // action is submitted.
                SharedValue sharedValue = PaymentSettings.sharedValue;
                Registry registry = Registry.INSTANCE;
                Registry.submit(new PaymentAction(4));
            }
        }
    }
}
