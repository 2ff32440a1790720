/*
 * List-row view holder that binds a payment method item the way its parent does and also tints the
 * row's progress spinner with a theme colour.
 */
package app.payment;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ProgressRowBinding;

import ui.theme.PaymentTheme;
import views.RowViews;

public final class ProgressItemViewHolder extends PaymentMethodViewHolder {
  public final ProgressRowBinding binding;

  public ProgressItemViewHolder(ProgressRowBinding progressRowBinding, ImageJobLoader imageJobLoader, PaymentTheme paymentTheme) {
    // The binding's text, image and container views are handed to the parent as RowViews.
    super(new RowViews((TextView) progressRowBinding.text, (ImageView) progressRowBinding.image, (ConstraintLayout) progressRowBinding.container), imageJobLoader, paymentTheme);
    this.binding = progressRowBinding;
  }

  @Override
  public final void bind(ListItem listItem) {
    // Any item that is not a PaymentMethodItem fails here with ClassCastException, before the tint
    // is applied.
    super.bindItem((PaymentMethodItem) listItem);
    ((ProgressBar) this.binding.progress).getIndeterminateDrawable().setTint(ThemeColors.INSTANCE.resolve(((ConstraintLayout) this.binding.container).getContext(), ThemeColors.colorId));
  }
}
