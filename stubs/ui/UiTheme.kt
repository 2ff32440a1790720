// Stand-in for the card-checkout SDK's theme under the name MultibancoConditionsFragment uses.
package ui

typealias UiTheme = app.theme.ThemeSettings
