/*
 * Tokenization request for vaulting. It holds a JSON payment instrument, a payment flow string and
 * a token type that the constructor sets to MULTI_USE. equals compares all three fields and
 * hashCode combines all three. toString ends with SdkUtils.appendClosing.
 */
package app.payment;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class TokenizationVaultRequest extends TokenizationRequest {
    public final JSONObject paymentInstrument;
    public final String paymentFlow;
    public final String tokenType;

    public TokenizationVaultRequest(JSONObject paymentInstrument, String paymentFlow) {
        this.paymentInstrument = paymentInstrument;
        // Set to MULTI_USE for every instance, so this field never tells two instances of this
        // class apart.
        this.tokenType = "MULTI_USE";
        this.paymentFlow = paymentFlow;
    }

    @Override
    public final boolean equals(Object Object) {
        if (this == Object) {
            return true;
        } else if (!(Object instanceof TokenizationVaultRequest)) {
            return false;
        } else {
            TokenizationVaultRequest TokenizationVaultRequest = (TokenizationVaultRequest)Object;
            // Compared with areEqual, so the result depends on JSONObject's own equals.
            if (!Intrinsics.areEqual(this.paymentInstrument, TokenizationVaultRequest.paymentInstrument)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tokenType, TokenizationVaultRequest.tokenType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentFlow, TokenizationVaultRequest.paymentFlow)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Multiplies the instrument hash by 31, combines it with tokenType, then adds the
        // paymentFlow hash. paymentInstrument and paymentFlow must be non-null here.
        return this.paymentFlow.hashCode() + SdkUtils.combineHash(this.tokenType, this.paymentInstrument.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = SdkUtils.toStringBuilder("TokenizationVaultRequest(paymentInstrument=");
        builder.append(this.paymentInstrument);
        builder.append(", tokenType=");
        builder.append(this.tokenType);
        builder.append(", paymentFlow=");
        return SdkUtils.appendClosing(builder, this.paymentFlow);
    }
}
