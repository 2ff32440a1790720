// Stand-in for a class of the payment SDK (io.primer:android, not served) under the name the app uses:
// a card-form input that failed validation, with an error id, a readable description and the input
// element it concerns.
package yo;

import io.primer.android.components.domain.core.models.PrimerInputElementType;

public final class ValidationError {
    public final String errorId;
    public final String description;
    public final PrimerInputElementType inputElementType;

    public ValidationError(String errorId, String description, PrimerInputElementType inputElementType) {
        this.errorId = errorId;
        this.description = description;
        this.inputElementType = inputElementType;
    }
}
