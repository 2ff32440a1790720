/*
 * Exception for a rejected payment request that keeps the status code and error body and builds
 * its message from both when constructed.
 */
package app.payment;

import java.util.ArrayList;

import app.messages.ErrorMessages;

public final class PaymentValidationException extends Exception {

    public final int errorCode;
    public final ApiErrorBody error;

    public PaymentValidationException(int errorCode, ApiErrorBody error) {
        super(buildMessage(errorCode, error));
        this.errorCode = errorCode;
        this.error = error;
    }

    /**
     * Joins four parts with ", ": the code, the description, the diagnostics id and the validation
     * errors.
     */
    private static String buildMessage(int errorCode, ApiErrorBody error) {
        String[] parts = new String[4];
        parts[0] = ErrorMessages.concat("Error code: ", errorCode);
        StringBuilder descriptionBuilder = SdkUtils.newBuilder("Description: ");
        descriptionBuilder.append(error.description);
        parts[1] = descriptionBuilder.toString();
        StringBuilder diagnosticsIdBuilder = SdkUtils.newBuilder("DiagnosticsId: ");
        String diagnosticsId = error.diagnosticsId;
        // A missing diagnostics id is printed as empty text, so the part still appears.
        if (diagnosticsId == null) {
            diagnosticsId = "";
        }
        diagnosticsIdBuilder.append(diagnosticsId);
        parts[2] = diagnosticsIdBuilder.toString();
        StringBuilder validationErrorsBuilder = SdkUtils.newBuilder("Validation errors: ");
        Iterable<ValidationError> iterable = error.validationErrors;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ValidationError validationError : iterable) {
            // Field and message are joined with no separator: field "amount" with message "is
            // invalid" gives "amountis invalid"; the list prints as "[amountis invalid]", and an
            // empty list as "[]".
            arrayList.add(validationError.field + validationError.message);
        }
        validationErrorsBuilder.append(arrayList);
        parts[3] = validationErrorsBuilder.toString();
        // A limit of -1 means no truncation, so all four parts are always kept.
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(parts), ", ", "", "", -1, "...", null);
    }

    public final boolean isClientError() {
        int errorCode = this.errorCode;
        // True for 400 through 499 inclusive; 399 and 500 both give false.
        return 400 <= errorCode && errorCode < 500;
    }
}
