/*
 * Action holding a redirect URL and a status URL, created with null and 2; asError returns the
 * object itself.
 */
package app.payment;

import io.primer.android.domain.error.models.PrimerError;

public final class RedirectAction extends ActionBase {

    public final String redirectUrl;
    public final String statusUrl;

    public RedirectAction(String redirectUrl, String statusUrl) {
        super(null, 2);
        this.redirectUrl = redirectUrl;
        this.statusUrl = statusUrl;
    }

    @Override
    public final PrimerError asError() {
        return this;
    }
}
