// Stand-in for a library base class that the shrinker put in this package under a shrunk name (the
// base of a glyph path loader; its library is not known): GlyphPathLoader adds nothing to it.
package app.payment;

public class ny {
}
