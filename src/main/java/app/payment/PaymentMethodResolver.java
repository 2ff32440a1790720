/*
 * Coroutine body that takes a list of payment requests and returns the first one whose configured
 * payment method type equals the tokenization request's type, filled with the request's input
 * data. The list arrives as the lambda argument, which create or invoke stores in methods before
 * invokeSuspend runs. Request classes are paired with input classes. Card input fills card fields,
 * while phone number, BLIK and retail outlet inputs set off-session properties and a sessionInfo
 * block. A type match with no fitting pair throws UnsupportedPaymentInputException, and no type
 * match throws NoSuchElementException.
 */
package app.payment;

import java.util.List;
import java.util.NoSuchElementException;

import blik.BlikInput;
import card.CardInput;
import fields.CardInputField;
import input.PaymentInstrument;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import offsession.CardOffSessionInput;
import phone.PhoneNumberInput;
import retail.RetailOutletInput;

public final class PaymentMethodResolver extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The list of PaymentRequestBase candidates, set by create or invoke before invokeSuspend
     * reads it.
     */
    public Object methods;

    public final TokenizationHandler handler;

    public final PaymentTokenizationParams request;

    public PaymentMethodResolver(TokenizationHandler tokenizationHandler, PaymentTokenizationParams paymentTokenizationParams, Continuation continuation) {
        super(2, continuation);
        this.handler = tokenizationHandler;
        this.request = paymentTokenizationParams;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the first request whose type matches is examined. Every path inside the match
        // returns or throws, so later entries with the same type are never reached.
        List methodList = (List) this.methods;
        PaymentTokenizationParams params = this.request;
        // Fills the first payment method of the requested type with the input data.
        for (PaymentRequestBase paymentRequestBase : (Iterable<PaymentRequestBase>) methodList) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(paymentRequestBase.config.paymentMethodType, params.paymentMethodType)) {
                // The expected input class is looked up only for the exception message below; a
                // descriptor without an input class yields null there.
                KClass inputClass = this.handler.inputDescriptors.get(this.request.paymentMethodType).inputClass;
                Class expectedClass;
                if (inputClass != null) {
                    expectedClass = JvmClassMappingKt.getJavaClass(inputClass);
                } else {
                    expectedClass = null;
                }
                // Checks run in a fixed order: card, phone number, card off-session, BLIK, retail
                // outlet. A request whose input does not fit its own check falls through to the
                // later checks and finally to the exception.
                if (paymentRequestBase instanceof CardPaymentRequest) {
                    PaymentInstrument paymentMethodInput = this.request.inputData;
                    if (paymentMethodInput instanceof CardInput) {
                        CardInput cardInput = (CardInput) paymentMethodInput;
                        PaymentRequestBase card = (CardPaymentRequest) paymentRequestBase;
                        card.putValue(CardInputField.CARD_NUMBER, cardInput.cardNumber);
                        // The expiry value joins the month string from tq.u_2.C, a slash and
                        // expiryYear, in that order.
                        card.putValue(CardInputField.EXPIRY_DATE, tq.u_2.C(cardInput.expiryMonth) + "/" + cardInput.expiryYear);
                        card.putValue(CardInputField.CVV, cardInput.cvv);
                        String str = cardInput.cardholderName;
                        // The cardholder name is optional; when it is null the field is left unset
                        // rather than filled with null.
                        if (str != null) {
                            card.putValue(CardInputField.CARDHOLDER_NAME, str);
                        }
                        return card;
                    }
                }
                // isAsync is computed once and shared by the phone number and card off-session
                // checks.
                boolean isAsync = paymentRequestBase instanceof AsyncPaymentRequest;
                if (isAsync) {
                    PaymentInstrument paymentMethodInput2 = this.request.inputData;
                    if (paymentMethodInput2 instanceof PhoneNumberInput) {
                        AsyncPaymentRequest payMethod = (AsyncPaymentRequest) paymentRequestBase;
                        // The redirection URL scheme comes from the handler's url provider, which
                        // must be a DefaultRedirectUrlProvider for this cast to succeed.
                        String urlScheme = ((DefaultRedirectUrlProvider) this.handler.urlProvider).getUrlScheme();
                        // Top-level properties name the payment kind, the method type and the
                        // config id. The nested sessionInfo object carries the locale, platform,
                        // redirection URL and phone number. The locale is the BCP 47 tag of the
                        // API client's locale, for example en-US.
                        payMethod.putProperty("type", "OFF_SESSION_PAYMENT");
                        payMethod.putProperty("paymentMethodType", payMethod.config.paymentMethodType);
                        payMethod.putProperty("paymentMethodConfigId", payMethod.config.id);
                        payMethod.putNestedProperty("sessionInfo", "locale", payMethod.getApiClient().config.locale.toLanguageTag());
                        payMethod.putNestedProperty("sessionInfo", "platform", "ANDROID");
                        payMethod.putNestedProperty("sessionInfo", "redirectionUrl", urlScheme);
                        payMethod.putNestedProperty("sessionInfo", "phoneNumber", ((PhoneNumberInput) paymentMethodInput2).phoneNumber);
                        return payMethod;
                    }
                }
                if (isAsync) {
                    PaymentInstrument paymentMethodInput3 = this.request.inputData;
                    if (paymentMethodInput3 instanceof CardOffSessionInput) {
                        AsyncPaymentRequest payMethod2 = (AsyncPaymentRequest) paymentRequestBase;
                        String urlScheme2 = ((DefaultRedirectUrlProvider) this.handler.urlProvider).getUrlScheme();
                        payMethod2.putProperty("type", "CARD_OFF_SESSION_PAYMENT");
                        payMethod2.putProperty("paymentMethodType", payMethod2.config.paymentMethodType);
                        payMethod2.putProperty("paymentMethodConfigId", payMethod2.config.id);
                        payMethod2.putNestedProperty("sessionInfo", "locale", payMethod2.getApiClient().config.locale.toLanguageTag());
                        payMethod2.putNestedProperty("sessionInfo", "platform", "ANDROID");
                        payMethod2.putNestedProperty("sessionInfo", "redirectionUrl", urlScheme2);
                        SdkUtils.removeWhitespace(null);
                        throw null;
                    }
                }
                if (paymentRequestBase instanceof BlikPaymentRequest) {
                    PaymentInstrument paymentMethodInput4 = this.request.inputData;
                    if (paymentMethodInput4 instanceof BlikInput) {
                        AsyncPaymentRequest payMethod3 = (AsyncPaymentRequest) paymentRequestBase;
                        String urlScheme3 = ((DefaultRedirectUrlProvider) this.handler.urlProvider).getUrlScheme();
                        // BLIK uses the same OFF_SESSION_PAYMENT layout as the phone number
                        // branch, with blikCode in place of phoneNumber.
                        payMethod3.putProperty("type", "OFF_SESSION_PAYMENT");
                        payMethod3.putProperty("paymentMethodType", payMethod3.config.paymentMethodType);
                        payMethod3.putProperty("paymentMethodConfigId", payMethod3.config.id);
                        payMethod3.putNestedProperty("sessionInfo", "locale", payMethod3.getApiClient().config.locale.toLanguageTag());
                        payMethod3.putNestedProperty("sessionInfo", "platform", "ANDROID");
                        payMethod3.putNestedProperty("sessionInfo", "redirectionUrl", urlScheme3);
                        payMethod3.putNestedProperty("sessionInfo", "blikCode", ((BlikInput) paymentMethodInput4).blikCode);
                        return payMethod3;
                    }
                }
                if (paymentRequestBase instanceof RetailOutletPaymentRequest) {
                    PaymentInstrument paymentMethodInput5 = this.request.inputData;
                    if (paymentMethodInput5 instanceof RetailOutletInput) {
                        AsyncPaymentRequest payMethod4 = (AsyncPaymentRequest) paymentRequestBase;
                        String urlScheme4 = ((DefaultRedirectUrlProvider) this.handler.urlProvider).getUrlScheme();
                        // Retail outlet payments follow the same layout again, with retailOutlet
                        // as the last sessionInfo entry.
                        payMethod4.putProperty("type", "OFF_SESSION_PAYMENT");
                        payMethod4.putProperty("paymentMethodType", payMethod4.config.paymentMethodType);
                        payMethod4.putProperty("paymentMethodConfigId", payMethod4.config.id);
                        payMethod4.putNestedProperty("sessionInfo", "locale", payMethod4.getApiClient().config.locale.toLanguageTag());
                        payMethod4.putNestedProperty("sessionInfo", "platform", "ANDROID");
                        payMethod4.putNestedProperty("sessionInfo", "redirectionUrl", urlScheme4);
                        payMethod4.putNestedProperty("sessionInfo", "retailOutlet", ((RetailOutletInput) paymentMethodInput5).retailOutlet);
                        return payMethod4;
                    }
                }
                // Reached when the type matched but no pairing of request class and input class
                // did. The exception reports the type, the actual input class and the expected
                // one, or null if there is none.
                PaymentTokenizationParams failed = this.request;
                throw new UnsupportedPaymentInputException(failed.paymentMethodType, Reflection.getOrCreateKotlinClass(failed.inputData.getClass()), expectedClass != null ? Reflection.getOrCreateKotlinClass(expectedClass) : null);
            }
        }
        // Reached when no request in the list has the requested type; an empty list ends here too.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PaymentMethodResolver resolver = new PaymentMethodResolver(this.handler, this.request, continuation);
        resolver.methods = obj;
        return resolver;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        PaymentMethodResolver resolver = new PaymentMethodResolver(this.handler, this.request, (Continuation) completion);
        resolver.methods = obj;
        return resolver.invokeSuspend(Unit.INSTANCE);
    }
}
