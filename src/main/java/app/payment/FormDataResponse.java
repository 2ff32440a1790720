/*
 * Immutable response model for a payment form, holding titles, logo, button type, inputs, QR data,
 * account and expiry values, reference and entity. The constructor takes a bit mask that replaces
 * selected nullable arguments with null before storing them. equals, hashCode and toString each
 * cover the same thirteen fields in the same order, so responses built from equal arguments and
 * the same mask compare equal and hash alike.
 */
package app.payment;

import java.util.List;

public final class FormDataResponse {
    /**
     * Stored as a plain int, but toString renders it through PaymentStepNames.toStepName rather
     * than printing the number.
     */
    public final int buttonType;
    public final String entity;
    public final String expiration;
    public final String expiresAt;
    public final String accountNumber;
    public final String qrCode;
    public final InputPrefix inputPrefix;
    public final List inputs;
    public final int logo;
    public final Integer description;
    public final String reference;
    public final String qrCodeUrl;
    public final Integer title;

    // Bits of mask mark the parameters that fall back to null
    public FormDataResponse(Integer title, int logo, int buttonType, Integer description, List inputs, String qrCode, String accountNumber, String expiration, String qrCodeUrl, String expiresAt, String reference, String entity, int mask) {
        if ((mask & 1) != 0) {
            title = null;
        }

        if ((mask & 8) != 0) {
            description = null;
        }

        if ((mask & 16) != 0) {
            inputs = null;
        }

        if ((mask & 32) != 0) {
            qrCode = null;
        }

        if ((mask & 64) != 0) {
            accountNumber = null;
        }

        if ((mask & 128) != 0) {
            expiration = null;
        }

        if ((mask & 256) != 0) {
            qrCodeUrl = null;
        }

        if ((mask & 1024) != 0) {
            expiresAt = null;
        }

        if ((mask & 2048) != 0) {
            reference = null;
        }

        if ((mask & 4096) != 0) {
            entity = null;
        }

        this.title = title;
        this.logo = logo;
        this.buttonType = buttonType;
        this.description = description;
        this.inputs = inputs;
        this.qrCode = qrCode;
        this.accountNumber = accountNumber;
        this.expiration = expiration;
        this.qrCodeUrl = qrCodeUrl;
        this.inputPrefix = null;
        this.expiresAt = expiresAt;
        this.reference = reference;
        this.entity = entity;
    }

    /**
     * equals covers all thirteen fields. logo and buttonType are compared as ints, the rest
     * through Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormDataResponse)) {
            return false;
        } else {
            FormDataResponse response = (FormDataResponse) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, response.title)) {
                return false;
            } else if (this.logo != response.logo) {
                return false;
            } else if (this.buttonType != response.buttonType) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.description, response.description)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inputs, response.inputs)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.qrCode, response.qrCode)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountNumber, response.accountNumber)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expiration, response.expiration)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.qrCodeUrl, response.qrCodeUrl)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inputPrefix, response.inputPrefix)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.expiresAt, response.expiresAt)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.reference, response.reference)) {
                return false;
            } else {
                return kotlin.jvm.internal.Intrinsics.areEqual(this.entity, response.entity);
            }
        }
    }

    /**
     * Standard 31-multiplier chain in the same field order as equals, with null fields counting as
     * 0 and the buttonType step going through nj.a_2.a. A field added to equals must join this
     * chain too, or equal objects could hash differently.
     */
    public int hashCode() {
        Integer title = this.title;
        int result = (title == null ? 0 : title.hashCode()) * 31;
        result = (this.logo + result) * 31;
        result = nj.a_2.a(this.buttonType, result, 31);
        Integer description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        List inputs = this.inputs;
        result = (result + (inputs == null ? 0 : inputs.hashCode())) * 31;
        String qrCode = this.qrCode;
        result = (result + (qrCode == null ? 0 : qrCode.hashCode())) * 31;
        String accountNumber = this.accountNumber;
        result = (result + (accountNumber == null ? 0 : accountNumber.hashCode())) * 31;
        String expiration = this.expiration;
        result = (result + (expiration == null ? 0 : expiration.hashCode())) * 31;
        String qrCodeUrl = this.qrCodeUrl;
        result = (result + (qrCodeUrl == null ? 0 : qrCodeUrl.hashCode())) * 31;
        InputPrefix inputPrefix = this.inputPrefix;
        result = (result + (inputPrefix == null ? 0 : inputPrefix.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        result = (result + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        String reference = this.reference;
        result = (result + (reference == null ? 0 : reference.hashCode())) * 31;
        String entity = this.entity;
        // The last field is added without a final multiply by 31.
        return result + (entity != null ? entity.hashCode() : 0);
    }

    /**
     * All thirteen fields are printed in declaration order of the constructor, and nulls appear as
     * "null".
     */
    public String toString() {
        return new StringBuilder("FormDataResponse(title=").append(this.title)
                .append(", logo=").append(this.logo)
                .append(", buttonType=").append(PaymentStepNames.toStepName(this.buttonType))
                .append(", description=").append(this.description)
                .append(", inputs=").append(this.inputs)
                .append(", qrCode=").append(this.qrCode)
                .append(", accountNumber=").append(this.accountNumber)
                .append(", expiration=").append(this.expiration)
                .append(", qrCodeUrl=").append(this.qrCodeUrl)
                .append(", inputPrefix=").append(this.inputPrefix)
                .append(", expiresAt=").append(this.expiresAt)
                .append(", reference=").append(this.reference)
                .append(", entity=").append(this.entity).append(')').toString();
    }
}
