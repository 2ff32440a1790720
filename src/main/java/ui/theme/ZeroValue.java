/*
 * ThemeValue variant that resolves to 0 as dimension and pixel size; resolveColor throws for it.
 */
package ui.theme;

public final class ZeroValue extends ThemeValue {}
