// Stand-in for the card-checkout SDK's class (the SDK is not served): the headless checkout's error
// handler; it keeps the errors handed to it, with the flags they came with, in order.
package app.payment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class y10 {
    private final List<Throwable> errors = new ArrayList<>();

    public void a(Throwable error, int flags) {
        errors.add(error);
    }

    public List<Throwable> getErrors() {
        return Collections.unmodifiableList(errors);
    }
}
