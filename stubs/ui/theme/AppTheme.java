// Stand-in for the card-checkout SDK's theme type (the SDK is not served) under the name its lazy
// Koin lookups (app.payment.ServiceLocator) resolve.
package ui.theme;

public interface AppTheme extends PaymentTheme {
}
