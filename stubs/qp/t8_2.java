// Stand-in for the payment SDK's per-field check of its card form (obfuscated name; the SDK is not
// served): kind 0 checks the card number, kind 1 the holder name. invoke gives the error text
// resource (formatted with the field label) or null when the text is valid; a valid value is kept
// in the validator's b map.
package qp;

import kotlin.jvm.functions.Function1;

public final class t8_2 implements Function1<String, Integer> {
    public final se_2.Validator validator;
    public final int kind;

    public t8_2(se_2.Validator validator, int kind) {
        this.validator = validator;
        this.kind = kind;
    }

    @Override
    public Integer invoke(String text) {
        return kind == 0 ? validator.number(text) : validator.holder(text);
    }
}
