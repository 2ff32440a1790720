/*
 * A one-argument function that returns the merchantName of an AuthApi, turning null into an empty
 * string so the result is always a String.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MerchantNameSelector extends Lambda implements Function1 {
    public static final MerchantNameSelector INSTANCE = new MerchantNameSelector();

    public MerchantNameSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = ((AuthApi) obj).merchantName;
        return str == null ? "" : str;
    }
}
