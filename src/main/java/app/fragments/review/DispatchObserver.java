/*
 * Routes one LiveData value to one of five behaviours chosen by kind, with first and second cast
 * to the two objects that behaviour needs. Kind 0 refreshes a review file row, 1 moves
 * registration to the email verification screen, 2 shows a QR bitmap in the 2FA dialog, 3 writes
 * the wallet-type label, and any other kind passes the value to a wrapped observer only while a
 * SingleLiveEvent flag is pending. If kind and the stored objects don't match, the first value
 * fails with a ClassCastException.
 */
package app.fragments.review;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.HistoryTransactionsFragmentBinding;
import databinding.Qr2faBinding;
import app.setup2fa.QRBitmapClickListener;
import app.support.BaseWalletFragment;
import app.support.ExtensionsKt;
import app.support.SingleLiveEvent;

import kotlin.collections.CollectionsKt;

import com.mivetix.wallet.screens.kyc.review.ReviewFragment;
import com.mivetix.wallet.screens.registration.RegistrationActivity;
import com.mivetix.wallet.screens.setup2fa.Setup2FAQRDialog;
import com.mivetix.wallet.screens.transaction.presentation.TransactionsFragment;
import com.xgo.wallet.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.List;

// Observer shared by several screens; kind selects which behaviour runs.
public final class DispatchObserver implements Observer {
    /**
     * Picks the branch in onChanged; every value outside 0 to 3 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchObserver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts at 1, meaning the current destination is already email verification; case 1 sets
        // it to 0 when that is not so.
        int onEmailVerification = 1;
        switch (this.kind) {
            case 0:
                ReviewFragment.ReviewFileItem item = (ReviewFragment.ReviewFileItem) this.first;
                ReviewFragment.ReviewAdapter adapter = (ReviewFragment.ReviewAdapter) this.second;
                List list = (List) obj;
                int reviewValue = ReviewFragment.DEFAULT_VALUE;
                // The new list replaces the row's files before the adapter redraws every row.
                item.setFiles(list);
                adapter.notifyDataSetChanged();
                return;
            case 1:
                NavController navController = (NavController) this.first;
                RegistrationActivity activity = (RegistrationActivity) this.second;
                Boolean sent = (Boolean) obj;
                int activityValue = RegistrationActivity.DEFAULT_VALUE;
                // A false emission does nothing.
                if (sent.booleanValue()) {
                    NavDestination destination = navController.getCurrentDestination();
                    // A null destination counts as not being on the verification screen, so
                    // navigation still happens; the check keeps a repeated true from pushing the
                    // screen twice.
                    if (destination == null || destination.getId() != R.id.emailVerificationFragment) {
                        onEmailVerification = 0;
                    }
                    if (onEmailVerification == 0) {
                        // The keyboard is hidden before navigating away from the form.
                        ExtensionsKt.hideKeyboard(activity);
                        navController.navigate(R.id.emailVerificationFragment, null, activity.getNavOptions().build(), null);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Setup2FAQRDialog dialog = (Setup2FAQRDialog) this.first;
                View bg = (View) this.second;
                Bitmap it = (Bitmap) obj;
                ((Qr2faBinding) dialog.getBinding()).qrImage.setImageBitmap(it);
                // A null bitmap clears the image and leaves any earlier click listener in place.
                if (it != null) {
                    ((Qr2faBinding) dialog.getBinding()).qr.setOnClickListener(new QRBitmapClickListener(dialog, it, bg));
                    return;
                }
                return;
            case 3:
                BaseWalletFragment fragment = (TransactionsFragment) this.first;
                String fiatSymbol = (String) this.second;
                List walletTypes = (List) obj;
                // A null or empty list shows the default wallet-type label. Otherwise the text is
                // the list joined with ", " and followed by fiatSymbol.
                if (walletTypes == null || walletTypes.isEmpty()) {
                    ((HistoryTransactionsFragmentBinding) fragment.getViewBinding()).walletTypeText.setText(R.string.operation_wallet_type);
                    return;
                } else {
                    ((HistoryTransactionsFragmentBinding) fragment.getViewBinding()).walletTypeText.setText(CollectionsKt.joinToString(walletTypes, ", ", "", fiatSymbol, -1, "...", null));
                    return;
                }
            default:
                SingleLiveEvent event = (SingleLiveEvent) this.first;
                Observer observer = (Observer) this.second;
                // compareAndSet clears the flag atomically, so each time pending is set to true,
                // the wrapped observer gets at most one value, even if several wrappers share one
                // event.
                if (event.getPending().compareAndSet(true, false)) {
                    observer.onChanged(obj);
                    return;
                }
                return;
        }
    }
}
