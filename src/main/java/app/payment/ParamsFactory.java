package app.payment;

/** Makes the parameters of a checkout action. */
public interface ParamsFactory {
}
