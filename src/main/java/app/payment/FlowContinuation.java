/*
 * Continuation bound to one PaymentMethodsParser. On resume, q stores the delivered result, sets
 * the sign bit of label, and re-enters parseAll with a null first argument and itself as the
 * continuation.
 */
package app.payment;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;

public final class FlowContinuation extends eq.c_2 {


    public final PaymentMethodsParser owner;
    public int label;

    public Object result;

    public Iterator iterator;
    public PaymentMethodConfigDataResponse configuration;
    public PaymentMethodsParser flow;

    public ArrayList collected;

    @Override
    public final Object q(Object result) throws JSONException {
        this.result = result;
        // OR sets only the top bit and leaves the other bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseAll(null, this);
    }

    public FlowContinuation(PaymentMethodsParser parser, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = parser;
    }


}
