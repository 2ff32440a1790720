// Stand-in for the card-checkout SDK's form screen views (the SDK is not served): the screen's root
// and the button that submits the form.
package app.payment;

import android.view.View;

public final class SubmitViews {
    public final View root;
    public final View submitButton;

    public SubmitViews(View root, View submitButton) {
        this.root = root;
        this.submitButton = submitButton;
    }
}
