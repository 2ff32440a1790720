/*
 * Turns two specific exception types into domain errors and lets every other throwable fall
 * through to the base mapper.
 */
package app.payment;

import app.core.ApiHelper;
import io.primer.android.domain.error.models.PrimerError;
import io.primer.android.klarna.exceptions.KlarnaSdkErrorException;
import io.primer.android.klarna.exceptions.KlarnaUserUnapprovedException;

public final class KlarnaErrorMapper extends ApiHelper {
    @Override
    public final PrimerError mapError(Throwable th) {
        KlarnaError error;
        if (th instanceof KlarnaUserUnapprovedException) {
            // An unapproved-user exception always maps to the one shared error instance.
            error = StreamHelper.INSTANCE;
        } else if (!(th instanceof KlarnaSdkErrorException)) {
            return super.mapError(th);
        } else {
            // The SDK error keeps only the exception message, which may be null.
            error = new KlarnaSdkError(((KlarnaSdkErrorException) th).getMessage());
        }
        return error;
    }
}
