/*
 * Immutable description of one form input: an int type code, id, hint, optional maximum length,
 * validation string and optional prefix. Neither constructor assigns level, mask or
 * inputCharacters, so those three fields are always null. equals, hashCode and toString all cover
 * the same nine fields, which keeps equal objects hashing alike.
 */
package app.payment;

import app.observers2.IntHashing;
import input.InputTypeNames;
import app.util.NullSafeEquals;

public final class FormInputDataResponse {

    public final int type;
    public final String id;
    public final int hint;
    public final Integer level;
    public final String mask;
    public final String inputCharacters;
    public final Integer maxInputLength;
    public final String validation;
    public final InputPrefix inputPrefix;

    /**
     * Shorter form for inputs without a prefix: it delegates with inputPrefix set to null.
     */
    public FormInputDataResponse(int type, String id, int hint, Integer maxInputLength, String validation) {
        this(type, id, hint, maxInputLength, validation, null);
    }

    public FormInputDataResponse(int type, String id, int hint, Integer maxInputLength, String validation, InputPrefix inputPrefix) {
        this.type = type;
        this.id = id;
        this.hint = hint;
        // These three fields receive null here with no constructor parameter to set them, so two
        // instances never differ on them.
        this.level = null;
        this.mask = null;
        this.inputCharacters = null;
        this.maxInputLength = maxInputLength;
        this.validation = validation;
        this.inputPrefix = inputPrefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FormInputDataResponse)) {
            return false;
        }
        FormInputDataResponse formInputDataResponse = (FormInputDataResponse) obj;
        // type and hint are compared as ints; the other seven fields use null-safe equality. The
        // chain stops at the first mismatch.
        return this.type == formInputDataResponse.type && NullSafeEquals.areEqual(this.id, formInputDataResponse.id) && this.hint == formInputDataResponse.hint && NullSafeEquals.areEqual(this.level, formInputDataResponse.level) && NullSafeEquals.areEqual(this.mask, formInputDataResponse.mask) && NullSafeEquals.areEqual(this.inputCharacters, formInputDataResponse.inputCharacters) && NullSafeEquals.areEqual(this.maxInputLength, formInputDataResponse.maxInputLength) && NullSafeEquals.areEqual(this.validation, formInputDataResponse.validation) && NullSafeEquals.areEqual(this.inputPrefix, formInputDataResponse.inputPrefix);
    }

    @Override
    public final int hashCode() {
        // The hash uses the usual multiply-by-31 chain, with each null field contributing 0.
        // Example: with id null and type hashing to h, idHash = (h*31 + 0)*31 = 961h.
        int idHash = ((IntHashing.hashOf(this.type) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31;
        // hint is added as its raw int value rather than through a hash helper; continuing the
        // example, result = (hint + 961h)*31.
        int result = (this.hint + idHash) * 31;
        Integer level = this.level;
        int hashCode = (result + (level == null ? 0 : level.hashCode())) * 31;
        String mask = this.mask;
        int hashCode2 = (hashCode + (mask == null ? 0 : mask.hashCode())) * 31;
        String inputCharacters = this.inputCharacters;
        int hashCode3 = (hashCode2 + (inputCharacters == null ? 0 : inputCharacters.hashCode())) * 31;
        Integer maxInputLength = this.maxInputLength;
        int hashCode4 = (hashCode3 + (maxInputLength == null ? 0 : maxInputLength.hashCode())) * 31;
        String validation = this.validation;
        int hashCode5 = (hashCode4 + (validation == null ? 0 : validation.hashCode())) * 31;
        InputPrefix inputPrefix = this.inputPrefix;
        return hashCode5 + (inputPrefix != null ? inputPrefix.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FormInputDataResponse(type=");
        // The type code is printed through InputTypeNames.nameOf instead of as the raw int.
        sb.append(InputTypeNames.nameOf(this.type));
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", hint=");
        sb.append(this.hint);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", mask=");
        sb.append(this.mask);
        sb.append(", inputCharacters=");
        sb.append(this.inputCharacters);
        sb.append(", maxInputLength=");
        sb.append(this.maxInputLength);
        sb.append(", validation=");
        sb.append(this.validation);
        sb.append(", inputPrefix=");
        sb.append(this.inputPrefix);
        sb.append(')');
        return sb.toString();
    }
}
