// Stand-in for the card-checkout SDK's theme under the name BaseFormFragment uses.
package ui.theme

typealias ThemeConfig = app.theme.ThemeSettings
