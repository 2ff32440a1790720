// Stand-in for the card-checkout SDK's theme under the name VaultedPaymentMethodsFragment uses.
package theme

typealias CheckoutTheme = app.theme.ThemeSettings
