/*
 * Flow collector whose emit depends on kind. With kind 0 the owner is a ThreeDsViewModel and each
 * emitted value is a 3DS Transaction. Its authentication request parameters become
 * CheckoutAuthParams in checkout mode, or VaultAuthParams otherwise. They are then sent with the
 * stored payment method token through a flow built on the interactor's repository. That flow is
 * wrapped with a ThreeDsErrorHandler and a TransactionCloseAction and handed a
 * TransactionResultCollector for the same transaction. Any other kind treats the owner as a
 * SessionViewModel and signals its sessionUpdated.
 */
package app.payment;

import com.albedor.threeds.sdk.api.transaction.AuthenticationRequestParameters;
import com.albedor.threeds.sdk.api.transaction.Transaction;

import java.util.NoSuchElementException;

import client.ApiClient;
import country.CountryCode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import app.checkout.listeners.CheckoutMode;
import settings.PaymentSettings;

public final class TransactionCollector implements FlowCollector {

    /**
     * Cast according to kind, so it must be a ThreeDsViewModel for kind 0 and a SessionViewModel
     * for any other kind.
     */
    public final BaseViewModel owner;

    public TransactionCollector(BaseViewModel owner, int type) {
        this.kind = type;
        this.owner = owner;
    }

    public final int kind;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Transaction transaction = (Transaction) obj;
                ThreeDsViewModel viewModel = (ThreeDsViewModel) this.owner;
                ThreeDsInteractor interactor = viewModel.threeDsInteractor;
                AuthenticationRequestParameters authenticationRequestParameters = transaction.getAuthenticationRequestParameters();
                CheckoutMode mode = viewModel.apiClient.sessionIntent.mode;
                // Only CheckoutMode.CHECKOUT selects the checkout parameters; every other mode,
                // null included, goes to the vault branch.
                int intMatches = mode == CheckoutMode.CHECKOUT ? 1 : 0;
                // Checkout sends only the SDK data; other flows add order and customer details.
                SdkUtils authParams;
                if (intMatches == 1) {
                    // The ApiVersion is the first constant whose value equals the transaction's
                    // message version. If none matches, emit throws NoSuchElementException and no
                    // request is sent.
                    ApiVersion[] versions = ApiVersion.values();
                    int length = versions.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        ApiVersion version = versions[index];
                        if (kotlin.jvm.internal.Intrinsics.areEqual(authenticationRequestParameters.getMessageVersion(), version.value)) {
                            String sDKAppID = authenticationRequestParameters.getSDKAppID();
                            // Missing SDK values become empty strings, so the parameters never
                            // hold null for these five SDK fields.
                            if (sDKAppID == null) {
                                sDKAppID = "";
                            }
                            String sDKTransactionID = authenticationRequestParameters.getSDKTransactionID();
                            if (sDKTransactionID == null) {
                                sDKTransactionID = "";
                            }
                            String deviceData = authenticationRequestParameters.getDeviceData();
                            if (deviceData == null) {
                                deviceData = "";
                            }
                            String sDKEphemeralPublicKey = authenticationRequestParameters.getSDKEphemeralPublicKey();
                            if (sDKEphemeralPublicKey == null) {
                                sDKEphemeralPublicKey = "";
                            }
                            String sDKReferenceNumber = authenticationRequestParameters.getSDKReferenceNumber();
                            authParams = new CheckoutAuthParams(version, sDKAppID, sDKTransactionID, deviceData, sDKEphemeralPublicKey, sDKReferenceNumber == null ? "" : sDKReferenceNumber);
                            break;
                        }
                        index++;
                    }
                } else if (intMatches == 0) {
                    // The vault branch repeats the same version search before collecting order and
                    // customer data.
                    ApiClient client = viewModel.apiClient;
                    ApiVersion[] versions2 = ApiVersion.values();
                    int length2 = versions2.length;
                    int index2 = 0;
                    while (true) {
                        if (index2 >= length2) {
                            throw new NoSuchElementException("Array contains no element matching the predicate.");
                        }
                        ApiVersion version2 = versions2[index2];
                        if (kotlin.jvm.internal.Intrinsics.areEqual(authenticationRequestParameters.getMessageVersion(), version2.value)) {
                            // The vault branch adds the amount, currency, order id, customer first
                            // name and email. These are taken as they are, with no empty-string
                            // fallback.
                            Integer amount = client.config.getAmount();
                            String currencyCode = client.config.getCurrencyCode();
                            PaymentSettings source = client.config;
                            String orderId = source.order.orderId;
                            CustomerDetails customer = source.customer;
                            String firstName = customer.firstName;
                            String email = customer.emailAddress;
                            String sDKAppID2 = authenticationRequestParameters.getSDKAppID();
                            if (sDKAppID2 == null) {
                                sDKAppID2 = "";
                            }
                            String sDKTransactionID2 = authenticationRequestParameters.getSDKTransactionID();
                            if (sDKTransactionID2 == null) {
                                sDKTransactionID2 = "";
                            }
                            String deviceData2 = authenticationRequestParameters.getDeviceData();
                            if (deviceData2 == null) {
                                deviceData2 = "";
                            }
                            String sDKEphemeralPublicKey2 = authenticationRequestParameters.getSDKEphemeralPublicKey();
                            if (sDKEphemeralPublicKey2 == null) {
                                sDKEphemeralPublicKey2 = "";
                            }
                            String sDKReferenceNumber2 = authenticationRequestParameters.getSDKReferenceNumber();
                            String referenceNumber = sDKReferenceNumber2 == null ? "" : sDKReferenceNumber2;
                            // The billing address is optional: a null address or a null field
                            // gives an empty string. With no address, all four address values are
                            // empty, and otherwise the country is countryCode.name().
                            CustomerAddress address = client.config.customer.billingAddress;
                            String addressLine1 = address != null ? address.addressLine1 : null;
                            if (addressLine1 == null) {
                                addressLine1 = "";
                            }
                            String city = address != null ? address.city : null;
                            if (city == null) {
                                city = "";
                            }
                            String postalCode = address != null ? address.postalCode : null;
                            if (postalCode == null) {
                                postalCode = "";
                            }
                            CountryCode countryCode;
                            String countryName = address != null && (countryCode = address.countryCode) != null ? countryCode.name() : null;
                            if (countryName == null) {
                                countryName = "";
                            }
                            authParams = new VaultAuthParams(version2, amount, currencyCode, orderId, firstName, email, sDKAppID2, sDKTransactionID2, deviceData2, sDKEphemeralPublicKey2, referenceNumber, addressLine1, city, postalCode, countryName);
                            break;
                        }
                        index2++;
                    }
                } else {
                    throw new r2.c_2();
                }
                DefaultThreeDsInteractor handler = (DefaultThreeDsInteractor) interactor;
                ThreeDsRepository repository = handler.paymentRepository;
                // The stored token must already be set; a null value in paymentMethodRepository
                // fails when token.token is read.
                PaymentMethodToken token = handler.paymentMethodRepository.value;
                String tokenId = token.token;
                // The repository's configuration flow is combined with a ThreeDsAuthRequester
                // carrying the repository, the token id and the authParams built above, together
                // with the handler's scheduler.
                Flow flow1 = yq.h_2.l(yq.h_2.q(repository.configurationSource.getConfiguration(), new ThreeDsAuthRequester(null, repository, tokenId, authParams)), handler.scheduler);
                // A ThreeDsFlowJob of kind 1 is attached to that flow, and the result is wrapped
                // by SdkUtils.catchingFlow with a ThreeDsErrorHandler of kind 0.
                ThreeDsFlowJob startJob = new ThreeDsFlowJob(handler, null, 1);
                Flow flow2 = SdkUtils.catchingFlow(new yq.v0_2(flow1, startJob), new ThreeDsErrorHandler(handler, 0));
                // The close action and the result collector are both bound to the view model and
                // the transaction received here, so each emitted transaction gets its own pair.
                TransactionCloseAction closeAction = new TransactionCloseAction((ThreeDsViewModel) this.owner, transaction, null);
                yq.t_2 closingFlow = new yq.t_2(flow2, closeAction);
                TransactionResultCollector resultCollector = new TransactionResultCollector((ThreeDsViewModel) this.owner, transaction);
                Object result = closingFlow.b(resultCollector, continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // result is reported as Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            // Any kind but 0 casts owner to SessionViewModel, passes Unit to its sessionUpdated
            // and returns without suspending.
            default:
                ((SessionViewModel) this.owner).sessionUpdated.j(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
