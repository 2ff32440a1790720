// Stand-in for the card-checkout SDK's theme type (the SDK is not served) that its Koin lookups
// and list rows name; the theme the checkout screens read (app.theme.ThemeSettings) is one.
package ui.theme

interface PaymentTheme {
    val isDarkMode: Boolean?
}
