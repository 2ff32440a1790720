/*
 * PaymentError for a client token that was refused: it keeps the token for getToken and reports
 * the fixed code "unauthorized" with a fixed description.
 */
package app.payment;

import errors.PaymentError;

public final class ClientTokenUnauthorizedException extends PaymentError {
    public final String clientToken;
  /**
   * Holds this instance, so getSelf returns the error typed as a PaymentError.
   */
  public final ClientTokenUnauthorizedException self = this;

  public ClientTokenUnauthorizedException(String clientToken) {
    this.clientToken = clientToken;
  }

    @Override
    public final String getDescription() {
    return "Failed to perform .... with the client token provided.";
  }

    @Override
    public final String getToken() {
    return this.clientToken;
  }

    @Override
    public final String getCode() {
    return "unauthorized";
  }

    @Override
    public final PaymentError getSelf() {
    return this.self;
  }
}
