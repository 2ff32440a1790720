/*
 * Emits one FormDataResponse of payment instructions, built from the payment details and the UI
 * dark-mode setting. variant picks the screen: 0 gives a transfer form without a QR code. Any
 * other value gives a scan-to-pay form that also carries details.qrCode.
 */
package app.payment;

import com.xgo.wallet.R;

public final class PaymentInstructionsProvider implements ContentFlowProvider {

    public final int variant;

    public final settings.UiSettings logo;

    public final PaymentInstructionsData details;

    public PaymentInstructionsProvider(settings.UiSettings logo, PaymentInstructionsData details, int variant) {
        this.variant = variant;
        this.logo = logo;
        this.details = details;
    }

    @Override
    public kotlinx.coroutines.flow.Flow flow() {
        switch (this.variant) {
            case 0: {
                // darkMode is compared with true through areEqual, so a null setting counts as
                // light and selects the light logo.
                boolean dark = kotlin.jvm.internal.Intrinsics.areEqual(this.logo.darkMode, true);
                // flowOf emits this single value and then completes. Each call to flow() builds a
                // new response from the current details.
                return kotlinx.coroutines.flow.FlowKt.flowOf(new FormDataResponse(
                        R.string.completeYourPayment,
                        dark ? R.drawable.ic_logo_fast_dark : R.drawable.ic_logo_fast_light,
                        1,
                        R.string.pleaseTransferFunds,
                        null,
                        this.details.amount,
                        this.details.accountNumber,
                        this.details.expiresAt,
                        null,
                        null,
                        null,
                        null,
                        7952
                ));
            }
            // Every variant other than 0 lands here, including negative values, so a new variant
            // needs its own case above this default.
            default: {
                boolean dark2 = kotlin.jvm.internal.Intrinsics.areEqual(this.logo.darkMode, true);
                int resId = dark2 ? R.drawable.ic_logo_promptpay_dark : R.drawable.ic_logo_promptpay_light;
                return kotlinx.coroutines.flow.FlowKt.flowOf(new FormDataResponse(
                        R.string.scanToPay,
                        resId,
                        1,
                        R.string.uploadScreenshot,
                        null,
                        this.details.amount,
                        this.details.accountNumber,
                        this.details.expiresAt,
                        this.details.qrCode,
                        null,
                        null,
                        null,
                        7696
                ));
            }
        }
    }
}
