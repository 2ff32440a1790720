/*
 * Holds the fields of an authentication result: reference numbers and transaction ids, signed
 * content, a response code, and numeric skipped and declined reason codes, each paired with free
 * text. equals compares every field, strings null-safely and codes as ints. hashCode folds the
 * same fields in the same order with the multiplier 31, so equal objects hash alike. toString
 * renders all three codes as names: the response code through ResponseCodeNames, and the two
 * reason codes through inline tables in which 0 and any unlisted number print as "null".
 */
package app.payment;

import app.util.NullSafeEquals;
import responsecodes.ResponseCodeNames;
import support.HashCombiner;

public final class AuthenticationDataResponse implements PlainMarker {

    public final String acsOperatorId;

    public final String acsReferenceNumber;

    public final String acsSignedContent;

    public final String acsTransactionId;
    /**
     * toString names codes 1 through 35; any other value, 0 included, is shown as "null".
     */
    public final int declinedReasonCode;

    public final String declinedReasonText;

    public final String dsReferenceNumber;

    public final String dsTransactionId;

    public final String eci;
    /**
     * Shown by name through ResponseCodeNames in toString, and folded into the hash through
     * HashCombiner.combine.
     */
    public final int responseCode;

    public final String protocolVersion;
    /**
     * toString names codes 1 through 8; any other value, 0 included, is shown as "null".
     */
    public final int skippedReasonCode;

    public final String skippedReasonText;

    public final String transactionId;
    /**
     * A single parser instance shared by the class, created as ResultParserImpl with the argument
     * 2.
     */
    public static final ResultParser PARSER = new ResultParserImpl(2);

    public AuthenticationDataResponse(String acsReferenceNumber, String acsSignedContent, String acsTransactionId, int responseCode, String transactionId, String acsOperatorId, String dsReferenceNumber, String dsTransactionId, String eci, String protocolVersion, int skippedReasonCode, String skippedReasonText, int declinedReasonCode, String declinedReasonText) {
        this.acsReferenceNumber = acsReferenceNumber;
        this.acsSignedContent = acsSignedContent;
        this.acsTransactionId = acsTransactionId;
        this.responseCode = responseCode;
        this.transactionId = transactionId;
        this.acsOperatorId = acsOperatorId;
        this.dsReferenceNumber = dsReferenceNumber;
        this.dsTransactionId = dsTransactionId;
        this.eci = eci;
        this.protocolVersion = protocolVersion;
        this.skippedReasonCode = skippedReasonCode;
        this.skippedReasonText = skippedReasonText;
        this.declinedReasonCode = declinedReasonCode;
        this.declinedReasonText = declinedReasonText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationDataResponse)) {
            return false;
        }
        // Fields are checked in constructor order, and the first difference returns false. Strings
        // go through NullSafeEquals, while the three codes compare as plain ints.
        AuthenticationDataResponse authenticationDataResponse = (AuthenticationDataResponse) obj;
        if (!NullSafeEquals.areEqual(this.acsReferenceNumber, authenticationDataResponse.acsReferenceNumber)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.acsSignedContent, authenticationDataResponse.acsSignedContent)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.acsTransactionId, authenticationDataResponse.acsTransactionId)) {
            return false;
        }
        // The raw int is compared, not its printed name, so two different unnamed codes (for
        // example 0 and 40) still make the objects unequal.
        if (this.responseCode != authenticationDataResponse.responseCode) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.transactionId, authenticationDataResponse.transactionId)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.acsOperatorId, authenticationDataResponse.acsOperatorId)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.dsReferenceNumber, authenticationDataResponse.dsReferenceNumber)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.dsTransactionId, authenticationDataResponse.dsTransactionId)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.eci, authenticationDataResponse.eci)) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.protocolVersion, authenticationDataResponse.protocolVersion)) {
            return false;
        }
        if (this.skippedReasonCode != authenticationDataResponse.skippedReasonCode) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.skippedReasonText, authenticationDataResponse.skippedReasonText)) {
            return false;
        }
        if (this.declinedReasonCode != authenticationDataResponse.declinedReasonCode) {
            return false;
        }
        if (!NullSafeEquals.areEqual(this.declinedReasonText, authenticationDataResponse.declinedReasonText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String acsReferenceNumber = this.acsReferenceNumber;
        // Starts at 0, so a null declinedReasonText adds nothing in the final step.
        int declinedReasonTextHash = 0;
        // Each step adds the next field's hash, with 0 for null, to the running total and then
        // multiplies by 31. Example: acsReferenceNumber "a" (hash 97) gives 97*31 = 3007; a null
        // acsSignedContent then gives (3007+0)*31 = 93217.
        int hashCode = (acsReferenceNumber == null ? 0 : acsReferenceNumber.hashCode()) * 31;
        String acsSignedContent = this.acsSignedContent;
        int hashCode2 = (hashCode + (acsSignedContent == null ? 0 : acsSignedContent.hashCode())) * 31;
        String acsTransactionId = this.acsTransactionId;
        int hashCode3 = (hashCode2 + (acsTransactionId == null ? 0 : acsTransactionId.hashCode())) * 31;
        // HashCombiner.combine receives the response code, the running total and 31, and its
        // result continues the fold.
        int hashCode4 = HashCombiner.combine(this.responseCode, hashCode3, 31);
        String transactionId = this.transactionId;
        int hashCode5 = (hashCode4 + (transactionId == null ? 0 : transactionId.hashCode())) * 31;
        String acsOperatorId = this.acsOperatorId;
        int hashCode6 = (hashCode5 + (acsOperatorId == null ? 0 : acsOperatorId.hashCode())) * 31;
        String dsReferenceNumber = this.dsReferenceNumber;
        int hashCode7 = (hashCode6 + (dsReferenceNumber == null ? 0 : dsReferenceNumber.hashCode())) * 31;
        String dsTransactionId = this.dsTransactionId;
        int hashCode8 = (hashCode7 + (dsTransactionId == null ? 0 : dsTransactionId.hashCode())) * 31;
        String eci = this.eci;
        int hashCode9 = (hashCode8 + (eci == null ? 0 : eci.hashCode())) * 31;
        String protocolVersion = this.protocolVersion;
        int hashCode10 = (hashCode9 + (protocolVersion == null ? 0 : protocolVersion.hashCode())) * 31;
        int skippedReasonCode = this.skippedReasonCode;
        // A code of 0 adds 0, matching toString, which prints "null" for it. Nonzero codes go
        // through Integer.hashCode.
        int hashCode11 = (hashCode10 + (skippedReasonCode == 0 ? 0 : Integer.hashCode(skippedReasonCode))) * 31;
        String skippedReasonText = this.skippedReasonText;
        int hashCode12 = (hashCode11 + (skippedReasonText == null ? 0 : skippedReasonText.hashCode())) * 31;
        int declinedReasonCode = this.declinedReasonCode;
        // The declined code folds like the skipped code above, taking one last multiply by 31
        // before the text hash is added.
        int hashCode13 = (hashCode12 + (declinedReasonCode == 0 ? 0 : Integer.hashCode(declinedReasonCode))) * 31;
        String declinedReasonText = this.declinedReasonText;
        if (declinedReasonText != null) {
            declinedReasonTextHash = declinedReasonText.hashCode();
        }
        // The final field is added without a trailing multiply, which ends the fold.
        return hashCode13 + declinedReasonTextHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AuthenticationDataResponse(acsReferenceNumber=");
        builder.append(this.acsReferenceNumber);
        builder.append(", acsSignedContent=");
        builder.append(this.acsSignedContent);
        builder.append(", acsTransactionId=");
        builder.append(this.acsTransactionId);
        builder.append(", responseCode=");
        // The response code appears as a name from ResponseCodeNames rather than as a number.
        builder.append(ResponseCodeNames.toName(this.responseCode));
        builder.append(", transactionId=");
        builder.append(this.transactionId);
        builder.append(", acsOperatorId=");
        builder.append(this.acsOperatorId);
        builder.append(", dsReferenceNumber=");
        builder.append(this.dsReferenceNumber);
        builder.append(", dsTransactionId=");
        builder.append(this.dsTransactionId);
        builder.append(", eci=");
        builder.append(this.eci);
        builder.append(", protocolVersion=");
        builder.append(this.protocolVersion);
        builder.append(", skippedReasonCode=");
        int skippedReasonCode = this.skippedReasonCode;
        String fallbackName = "null";
        // Codes 1 through 8 map to fixed names, and any other value appends the literal "null".
        // Example: 6 prints 3DS_SERVER_ERROR, and 9 prints null.
        builder.append(skippedReasonCode == 1 ? "GATEWAY_UNAVAILABLE" : skippedReasonCode == 2 ? "DISABLED_BY_MERCHANT" : skippedReasonCode == 3 ? "NOT_SUPPORTED_BY_ISSUER" : skippedReasonCode == 4 ? "FAILED_TO_NEGOTIATE" : skippedReasonCode == 5 ? "UNKNOWN_ACS_RESPONSE" : skippedReasonCode == 6 ? "3DS_SERVER_ERROR" : skippedReasonCode == 7 ? "ACQUIRER_NOT_CONFIGURED" : skippedReasonCode == 8 ? "ACQUIRER_NOT_PARTICIPATING" : "null");
        builder.append(", skippedReasonText=");
        builder.append(this.skippedReasonText);
        builder.append(", declinedReasonCode=");
        int declinedReasonCode = this.declinedReasonCode;
        // Codes 1 through 35 each have a name, and anything else falls through to fallbackName.
        // Example: 12 prints STOLEN_CARD, while 0 or 36 print null.
        String declinedReasonName = declinedReasonCode == 1 ? "UNKNOWN" : declinedReasonCode == 2 ? "REJECTED_BY_ISSUER" : declinedReasonCode == 3 ? "CARD_AUTHENTICATION_FAILED" : declinedReasonCode == 4 ? "UNKNOWN_DEVICE" : declinedReasonCode == 5 ? "UNSUPPORTED_DEVICE" : declinedReasonCode == 6 ? "EXCEEDS_AUTHENTICATION_FREQUENCY_LIMIT" : declinedReasonCode == 7 ? "EXPIRED_CARD" : declinedReasonCode == 8 ? "INVALID_CARD_NUMBER" : declinedReasonCode == 9 ? "INVALID_TRANSACTION" : declinedReasonCode == 10 ? "NO_CARD_RECORD" : declinedReasonCode == 11 ? "SECURITY_FAILURE" : declinedReasonCode == 12 ? "STOLEN_CARD" : declinedReasonCode == 13 ? "SUSPECTED_FRAUD" : declinedReasonCode == 14 ? "TRANSACTION_NOT_PERMITTED_TO_CARDHOLDER" : declinedReasonCode == 15 ? "CARDHOLDER_NOT_ENROLLED_IN_SERVICE" : declinedReasonCode == 16 ? "TRANSACTION_TIMED_OUT_AT_THE_ACS" : declinedReasonCode == 17 ? "LOW_CONFIDENCE" : declinedReasonCode == 18 ? "MEDIUM_CONFIDENCE" : declinedReasonCode == 19 ? "HIGH_CONFIDENCE" : declinedReasonCode == 20 ? "VERY_HIGH_CONFIDENCE" : declinedReasonCode == 21 ? "EXCEEDS_ACS_MAXIMUM_CHALLENGES" : declinedReasonCode == 22 ? "NON_PAYMENT_NOT_SUPPORTED" : declinedReasonCode == 23 ? "THREE_RI_NOT_SUPPORTED" : declinedReasonCode == 24 ? "ACS_TECHNICAL_ISSUE" : declinedReasonCode == 25 ? "DECOUPLED_REQUIRED_BY_ACS" : declinedReasonCode == 26 ? "DECOUPLED_MAX_EXPIRY_EXCEEDED" : declinedReasonCode == 27 ? "DECOUPLED_AUTHENTICATION_INSUFFICIENT_TIME" : declinedReasonCode == 28 ? "AUTHENTICATION_ATTEMPTED_BUT_NOT_PERFORMED_BY_CARDHOLDER" : declinedReasonCode == 29 ? "ACS_TIMED_OUT" : declinedReasonCode == 30 ? "INVALID_ACS_RESPONSE" : declinedReasonCode == 31 ? "ACS_SYSTEM_ERROR_RESPONSE" : declinedReasonCode == 32 ? "ERROR_GENERATING_CAVV" : declinedReasonCode == 33 ? "PROTOCOL_VERSION_NOT_SUPPORTED" : declinedReasonCode == 34 ? "TRANSACTION_EXCLUDED_FROM_ATTEMPTS_PROCESSING" : declinedReasonCode == 35 ? "REQUESTED_PROGRAM_NOT_SUPPORTED" : fallbackName;
        builder.append(declinedReasonName);
        builder.append(", declinedReasonText=");
        // Appends the text and closes with ')', so the output reads like a constructor call
        // listing every field.
        return builder.append(this.declinedReasonText).append(')').toString();
    }
}
