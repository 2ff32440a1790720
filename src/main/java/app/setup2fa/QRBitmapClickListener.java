/*
 * Click handler that copies a QR bitmap to the clipboard through the dialog's context, passing a
 * CopyToClipboardAction built on the stored view.
 */
package app.setup2fa;

import android.graphics.Bitmap;
import android.view.View;

import com.mivetix.wallet.screens.setup2fa.Setup2FAQRDialog;

import app.support.ClipboardShare;

public final class QRBitmapClickListener implements View.OnClickListener {
    public final Setup2FAQRDialog dialog;
    public final Bitmap bitmap;
    public final View view;

    public QRBitmapClickListener(Setup2FAQRDialog dialog, Bitmap bitmap, View view) {
        this.dialog = dialog;
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        // Uses the view given at construction, not the clicked one. requireContext throws if the
        // dialog has no context at click time.
        ClipboardShare.copyQrToClipboard(dialog.requireContext(), bitmap, new CopyToClipboardAction(this.view));
    }
}
