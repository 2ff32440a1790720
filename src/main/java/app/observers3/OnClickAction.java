/*
 * Click listener shared by several list rows and one copyable text view; it chooses its behaviour
 * from the kind fixed at construction and casts payload and target to what that kind expects.
 * Kinds 0 to 2 report a tapped list item to a callback, kind 3 copies text to the clipboard, and
 * any other kind passes a payment request to a callback.
 */
package app.observers3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.mivetix.wallet.utils.views.CopyableTextView;
import com.xgo.wallet.R;

import arrays.ArrayUtils;
import compat.ColorUtils;
import functions.Function1;
import holders.ItemHolder;
import app.payment.PaymentRequestBase;
import app.support.SnackbarStyle;
import support.SnackbarUtils;
import swaptype.SwapTypeAdapter;

public final class OnClickAction implements View.OnClickListener {
  public final Object payload;
  public final Object target;
  public final int kind;

  @Override  // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        PaymentMethodAdapter paymentMethodAdapter = (PaymentMethodAdapter) this.payload;
        ItemHolder itemHolder = (ItemHolder) this.target;
        ((Function1) paymentMethodAdapter.onItemClick).invoke(itemHolder.getItem());
        return;
      case 1:
        SwapTypeAdapter swapTypeAdapter = (SwapTypeAdapter) this.payload;
        ItemHolder itemHolder2 = (ItemHolder) this.target;
        // The item is reported only if the adapter's types array contains it; otherwise the tap is
        // ignored.
        if (ArrayUtils.contains(swapTypeAdapter.types, itemHolder2.getItem())) {
          ((Function1) swapTypeAdapter.onItemClick).invoke(itemHolder2.getItem());
          return;
        }
        return;
      case 2:
        ((Function1) this.payload).invoke(((ItemHolder) this.target).getItem());
        return;
      case 3:
        Context context = (Context) this.payload;
        CopyableTextView copyableTextView = (CopyableTextView) this.target;
        int flag = CopyableTextView.defaultFlag;
        String text = copyableTextView.getText().toString();
        String string = context.getString(R.string.copied);
        Object lock = ColorUtils.lock;
        // When no clipboard service is resolved, the tap copies nothing and shows no snackbar.
        ClipboardManager clipboardManager = ColorUtils.ColorResolver.resolve(context, ClipboardManager.class);
        if (clipboardManager != null) {
          // The clip is stored as plain text with an empty label, and the success snackbar is
          // shown on the text view itself.
          clipboardManager.setPrimaryClip(ClipData.newPlainText("", text));
          SnackbarUtils.showSnackbar(copyableTextView, string, SnackbarStyle.SUCCESS, 8);
          return;
        }
        return;
      default:
        ((Function1) this.payload).invoke(((PaymentRequestBase) this.target));
        return;
    }
  }

  public OnClickAction(Object payload, Object target, int kind) {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }
}
