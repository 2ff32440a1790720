// Stand-ins for service types of the card-checkout SDK (the SDK is not served) that the checkout
// view model is built with; the view model only passes them on.
package app.payment

interface SavedPaymentHandleUseCase

interface TokenStore

interface ScreenManager

interface OwnerStore

interface ScopeRegistry
