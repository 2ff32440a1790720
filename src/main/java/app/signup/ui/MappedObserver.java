/*
 * Observer that reacts to any change in a watched source by discarding the new value and setting
 * the mediator's value to a freshly computed supplier result.
 */
package app.signup.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class MappedObserver implements Observer {
    public final int kind;
    public final MediatorLiveData liveData;
    public final Function0 supplier;

    public MappedObserver(MediatorLiveData liveData, Function0 supplier, int kind) {
        this.kind = kind;
        this.liveData = liveData;
        this.supplier = supplier;
    }

    @Override
    public final void onChanged(Object value) {
        // Every kind recomputes the value from the supplier in the same way.
        switch (kind) {
            case 0: {
                // The incoming value is ignored, so the supplier must read every input it needs by
                // itself.
                this.liveData.setValue(this.supplier.invoke());
                return;
            }
            default: {
                this.liveData.setValue(this.supplier.invoke());
                return;
            }
        }
    }
}
