/*
 * Routes a view's focus gain to one of three targets picked by kind: the transactions fragment's
 * search-focus flag, a Runnable, or a dropdown holder's callback. Every branch ignores focus loss.
 */
package app.transaction.di;

import android.view.View;

import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment;

import app.kyc.form.DropdownViewHolder;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * 0 treats target as TransactionsFragment, 1 as Runnable, and any other value as
     * DropdownViewHolder. The cast runs before the hasFocus check, so a mismatched target throws
     * ClassCastException on any focus change.
     */
    public final int kind;

    public final Object target;

    public FocusChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                {
                    TransactionsFragment fragment = (TransactionsFragment) this.target;
                    int flags = TransactionsFragment.CLASS_FLAGS;
                    if (hasFocus) {
                        // Sets TRUE only on gain; this handler never writes false.
                        fragment.getViewModel().searchFocused.setValue(Boolean.TRUE);
                    }
                    return;
                }
            case 1:
                {
                    Runnable action = (Runnable) this.target;
                    if (hasFocus) {
                        action.run();
                    }
                    return;
                }
            default:
                {
                    DropdownViewHolder holder = (DropdownViewHolder) this.target;
                    if (hasFocus) {
                        // Hands the holder's own item to its onFocused callback.
                        holder.onFocused.invoke(holder.item);
                    }
                    return;
                }
        }
    }
}
