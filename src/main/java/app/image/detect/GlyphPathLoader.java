/*
 * A final subclass of ny that declares no members of its own.
 */
package app.image.detect;

import app.payment.ny;

public final class GlyphPathLoader extends ny {
}
