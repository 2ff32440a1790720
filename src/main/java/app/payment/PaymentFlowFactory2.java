/*
 * Builds a PaymentMethod from the API client, a method configuration response and a local
 * descriptor.
 */
package app.payment;

import config.ApiClient;

public interface PaymentFlowFactory2 {
  PaymentMethod create(ApiClient apiClient, PaymentMethodConfigDataResponse paymentMethodConfigDataResponse, PaymentMethodDescriptor paymentMethodDescriptor);
}
