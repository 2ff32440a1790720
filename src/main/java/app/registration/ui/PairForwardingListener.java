/*
 * Turns a date picker confirmation into one call on the owner's onIntervalSelected callback.
 */
package app.registration.ui;

import app.adapter.ItemHolder;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

/**
 * Passes the picked date range, paired with the holder's item, to the interval callback.
 */
public final class PairForwardingListener implements MaterialPickerOnPositiveButtonClickListener {
    public final TimeIntervalViewModel owner;
    public final ItemHolder source;

    public PairForwardingListener(TimeIntervalViewModel owner, ItemHolder source) {
        this.owner = owner;
        this.source = source;
    }
    @Override
    public final void onPositiveButtonClick(Object selection) {
        // The selection is cast to k1.c_2, so a picker with any other selection type throws
        // ClassCastException. Its a and b go into one zp.k_2, which is nested with the holder's
        // item, read at click time.
        this.owner.onIntervalSelected.invoke(new zp.k_2(new zp.k_2(((k1.c_2)selection).a, ((k1.c_2)selection).b), this.source.getItem()));
    }
}
