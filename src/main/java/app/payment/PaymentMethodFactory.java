/*
 * Builds the payment-method object for one PaymentMethodConfigDataResponse entry. The
 * implementation type is hashed to choose a family. Native methods are resolved by their type
 * string through PaymentMethodType and an ordinal lookup table into fifteen concrete classes.
 * Third-party entries all get ThirdPartyPaymentMethod. Every concrete class receives the same
 * three inputs, with the descriptor cast to PaymentMethodDescriptor.
 */
package app.payment;

import api.ApiClient;

import exceptions.IllegalStateFallback;

import paymentmethods.PaymentMethodType;

import app.observers2.IntHashing;

public final class PaymentMethodFactory implements PaymentFlowFactory2 {
  @Override
  public final PaymentRequestBase create(ApiClient appConfig, PaymentMethodConfigDataResponse apiClient, MethodDependencies descriptor) {
    PaymentMethodType paymentType;
    // Hash result 0 selects the native path and 1 the third-party path. Result 2 rejects the entry
    // with its type in the message, and any other value throws IllegalStateFallback.
    switch(IntHashing.hash(apiClient.implementationType)) {
      case 0:
        // fromValue maps the type string to an enum constant whose ordinal indexes
        // SwitchMaps.methodTypeIndex; table values 1 to 15 pick a class, and any other value falls
        // to the default and throws with the type in the message.
        paymentType = PaymentMethodType.Companion.fromValue(apiClient.type);
        switch(SwitchMaps.methodTypeIndex[paymentType.ordinal()]) {
          case 1:
            // The cast throws ClassCastException if the descriptor is not a
            // PaymentMethodDescriptor; the same holds in every branch below.
            return new PayPalPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 2:
            return new IdealPaymentMethodDescriptor(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 3:
            return new KlarnaPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 4:
            return new GooglePayPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 5:
            return new MbWayPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 6:
            return new ApplePayPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 7:
            return new XfersPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 8:
            return new CardPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 9:
            return new AchPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 10:
            return new SepaPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 11:
            return new BancontactPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 12:
            return new PayNlPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 13:
            return new OxxoPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 14:
            return new BlikPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          case 15:
            return new RetailerPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
          default:
            throw new IllegalStateException(SdkUtils.newStringBuilder("Unknown payment type ").append(apiClient.type).toString());
        }
      case 1:
        return new ThirdPartyPaymentMethod(appConfig, (PaymentMethodDescriptor)descriptor, apiClient);
      case 2:
        throw new IllegalStateException(SdkUtils.newStringBuilder("Unknown payment type ").append(apiClient.type).toString());
      default:
        throw new IllegalStateFallback();
    }
  }
}
