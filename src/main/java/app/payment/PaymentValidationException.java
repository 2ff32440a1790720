package app.payment;

import java.util.ArrayList;

import app.messages.ErrorMessages;

public final class PaymentValidationException extends Exception {

    public final int errorCode;
    public final ApiErrorBody error;

    public PaymentValidationException(int errorCode, ApiErrorBody error) {
        // The message is built before the fields are set, so a null error throws during
        // construction.
        super(buildMessage(errorCode, error));
        this.errorCode = errorCode;
        this.error = error;
    }

    private static String buildMessage(int errorCode, ApiErrorBody error) {
        String[] strArr = new String[4];
        strArr[0] = ErrorMessages.concat("Error code: ", errorCode);
        StringBuilder sb = SdkUtils.newBuilder("Description: ");
        sb.append(error.description);
        strArr[1] = sb.toString();
        StringBuilder sb2 = SdkUtils.newBuilder("DiagnosticsId: ");
        String str = error.diagnosticsId;
        // A missing diagnostics id prints as empty rather than "null".
        if (str == null) {
            str = "";
        }
        sb2.append(str);
        strArr[2] = sb2.toString();
        StringBuilder sb3 = SdkUtils.newBuilder("Validation errors: ");
        Iterable<ValidationError> iterable = error.validationErrors;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ValidationError validationError : iterable) {
            // Field and message are joined with no separator, e.g. "amount" and "required" give
            // "amountrequired".
            arrayList.add(validationError.field + validationError.message);
        }
        sb3.append(arrayList);
        strArr[3] = sb3.toString();
        return kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(strArr), ", ", "", "", -1, "...", null);
    }

    public final boolean isClientError() {
        int i = this.errorCode;
        // True for codes 400 through 499; 404 counts, 500 does not.
        return 400 <= i && i < 500;
    }
}
