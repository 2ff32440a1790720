package app.payment;

import app.util.NullSafeEquals;
import responsecodes.ResponseCodeNames;
import support.HashCombiner;

/**
 * 3DS authentication result with fourteen fields. All of them take part in equals, hashCode and
 * toString, in the same order.
 */
public final class AuthenticationDataResponse implements PlainMarker {

    public final String acsOperatorId;

    public final String acsReferenceNumber;

    public final String acsSignedContent;

    public final String acsTransactionId;
    public final int declinedReasonCode;

    public final String declinedReasonText;

    public final String dsReferenceNumber;

    public final String dsTransactionId;

    public final String eci;
    public final int responseCode;

    public final String protocolVersion;
    public final int skippedReasonCode;

    public final String skippedReasonText;

    public final String transactionId;
    /**
     * One shared parser instance for the whole class.
     */
    public static final ResultParser PARSER = new ResultParserImpl(2);

    /**
     * Parameter order differs from field declaration order. The int codes come 4th (responseCode),
     * 11th (skippedReasonCode) and 13th (declinedReasonCode).
     */
    public AuthenticationDataResponse(String str, String str2, String str3, int i, String str4, String str5, String str6, String str7, String str8, String str9, int i10, String str10, int i11, String str11) {
        this.acsReferenceNumber = str;
        this.acsSignedContent = str2;
        this.acsTransactionId = str3;
        this.responseCode = i;
        this.transactionId = str4;
        this.acsOperatorId = str5;
        this.dsReferenceNumber = str6;
        this.dsTransactionId = str7;
        this.eci = str8;
        this.protocolVersion = str9;
        this.skippedReasonCode = i10;
        this.skippedReasonText = str10;
        this.declinedReasonCode = i11;
        this.declinedReasonText = str11;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationDataResponse)) {
            return false;
        }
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
        String str = this.acsReferenceNumber;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.acsSignedContent;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.acsTransactionId;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        // responseCode is folded in with HashCombiner rather than through the null check used for
        // the strings.
        int hashCode4 = HashCombiner.combine(this.responseCode, hashCode3, 31);
        String str4 = this.transactionId;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.acsOperatorId;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.dsReferenceNumber;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.dsTransactionId;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.eci;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.protocolVersion;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        int i10 = this.skippedReasonCode;
        // A code of 0 adds 0, matching toString, which prints "null" for it. Nonzero codes go
        // through Integer.hashCode.
        int hashCode11 = (hashCode10 + (i10 == 0 ? 0 : Integer.hashCode(i10))) * 31;
        String str10 = this.skippedReasonText;
        int hashCode12 = (hashCode11 + (str10 == null ? 0 : str10.hashCode())) * 31;
        int i11 = this.declinedReasonCode;
        int hashCode13 = (hashCode12 + (i11 == 0 ? 0 : Integer.hashCode(i11))) * 31;
        String str11 = this.declinedReasonText;
        if (str11 != null) {
            i = str11.hashCode();
        }
        // The last field is added with no trailing multiply by 31. Each earlier step is
        // multiplied, for example (h + x) * 31.
        return hashCode13 + i;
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
        // The response code is printed through ResponseCodeNames, not as the raw int.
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
        int i = this.skippedReasonCode;
        // Fallback text shared by both reason fields for 0 or out-of-range codes.
        String str = "null";
        // Skip codes 1 to 8 have names. 0, negatives and anything above 8 print "null".
        builder.append(i == 1 ? "GATEWAY_UNAVAILABLE" : i == 2 ? "DISABLED_BY_MERCHANT" : i == 3 ? "NOT_SUPPORTED_BY_ISSUER" : i == 4 ? "FAILED_TO_NEGOTIATE" : i == 5 ? "UNKNOWN_ACS_RESPONSE" : i == 6 ? "3DS_SERVER_ERROR" : i == 7 ? "ACQUIRER_NOT_CONFIGURED" : i == 8 ? "ACQUIRER_NOT_PARTICIPATING" : "null");
        builder.append(", skippedReasonText=");
        builder.append(this.skippedReasonText);
        builder.append(", declinedReasonCode=");
        int i10 = this.declinedReasonCode;
        // Declined codes 1 to 35 have names, in ascending order from UNKNOWN. Any other value
        // prints "null". A new code needs its own branch here.
        String str2 = i10 == 1 ? "UNKNOWN" : i10 == 2 ? "REJECTED_BY_ISSUER" : i10 == 3 ? "CARD_AUTHENTICATION_FAILED" : i10 == 4 ? "UNKNOWN_DEVICE" : i10 == 5 ? "UNSUPPORTED_DEVICE" : i10 == 6 ? "EXCEEDS_AUTHENTICATION_FREQUENCY_LIMIT" : i10 == 7 ? "EXPIRED_CARD" : i10 == 8 ? "INVALID_CARD_NUMBER" : i10 == 9 ? "INVALID_TRANSACTION" : i10 == 10 ? "NO_CARD_RECORD" : i10 == 11 ? "SECURITY_FAILURE" : i10 == 12 ? "STOLEN_CARD" : i10 == 13 ? "SUSPECTED_FRAUD" : i10 == 14 ? "TRANSACTION_NOT_PERMITTED_TO_CARDHOLDER" : i10 == 15 ? "CARDHOLDER_NOT_ENROLLED_IN_SERVICE" : i10 == 16 ? "TRANSACTION_TIMED_OUT_AT_THE_ACS" : i10 == 17 ? "LOW_CONFIDENCE" : i10 == 18 ? "MEDIUM_CONFIDENCE" : i10 == 19 ? "HIGH_CONFIDENCE" : i10 == 20 ? "VERY_HIGH_CONFIDENCE" : i10 == 21 ? "EXCEEDS_ACS_MAXIMUM_CHALLENGES" : i10 == 22 ? "NON_PAYMENT_NOT_SUPPORTED" : i10 == 23 ? "THREE_RI_NOT_SUPPORTED" : i10 == 24 ? "ACS_TECHNICAL_ISSUE" : i10 == 25 ? "DECOUPLED_REQUIRED_BY_ACS" : i10 == 26 ? "DECOUPLED_MAX_EXPIRY_EXCEEDED" : i10 == 27 ? "DECOUPLED_AUTHENTICATION_INSUFFICIENT_TIME" : i10 == 28 ? "AUTHENTICATION_ATTEMPTED_BUT_NOT_PERFORMED_BY_CARDHOLDER" : i10 == 29 ? "ACS_TIMED_OUT" : i10 == 30 ? "INVALID_ACS_RESPONSE" : i10 == 31 ? "ACS_SYSTEM_ERROR_RESPONSE" : i10 == 32 ? "ERROR_GENERATING_CAVV" : i10 == 33 ? "PROTOCOL_VERSION_NOT_SUPPORTED" : i10 == 34 ? "TRANSACTION_EXCLUDED_FROM_ATTEMPTS_PROCESSING" : i10 == 35 ? "REQUESTED_PROGRAM_NOT_SUPPORTED" : str;
        builder.append(str2);
        builder.append(", declinedReasonText=");
        return builder.append(this.declinedReasonText).append(')').toString();
    }
}
