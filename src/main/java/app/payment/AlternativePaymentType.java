/*
 * Enumerates four alternative payment kinds; declaration order fixes each ordinal.
 */
package app.payment;

public enum AlternativePaymentType {
    KLARNA,
    APAYA,
    ASYNC,
    PROCESSOR_3DS;

    AlternativePaymentType() {
    }
}
