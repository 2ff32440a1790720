package app.sns.styles

/**
 * The host app's customization of the verification screens (its own instructions and texts).
 * While one is set, the screens treat every step as having instructions.
 */
interface UiCustomizationProvider
