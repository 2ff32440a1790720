package app.payment;

/** The 3-D Secure parameters of a transaction. */
public class ThreeDsParams {
}
