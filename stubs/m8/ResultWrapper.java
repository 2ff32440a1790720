// Stand-in for zxing's PDF417 ModulusPoly (package-private in the zxing jar) under the name that the
// copy of its field class (app/math/gf929/GaloisField929) uses: a polynomial's coefficients over
// that field.
package m8;

import app.math.gf929.GaloisField929;

public final class ResultWrapper {
    public final GaloisField929 field;
    public final int[] coefficients;

    public ResultWrapper(GaloisField929 field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
