/*
 * Flow collector that writes each emitted string into a target chosen by kind. Kind 0 sets the
 * CheckoutViewModel token field directly, and any other kind posts the string to the
 * InputFieldViewModel's textChanges.
 */
package app.payment;

public final class SetterAction implements kotlinx.coroutines.flow.FlowCollector {

    public final Object target;
    public final int kind;

    @Override
    public final Object emit(Object s, kotlin.coroutines.Continuation continuation) {

        switch (kind) {
            case 0:
                ((CheckoutViewModel) target).token = (String) s;
                return kotlin.Unit.INSTANCE;

            default:

                ((InputFieldViewModel) target).textChanges.postValue((String) s);
                return kotlin.Unit.INSTANCE;

        }

    }

    public SetterAction(Object target, int n) {
        this.kind = n;
        this.target = target;
    }
}
