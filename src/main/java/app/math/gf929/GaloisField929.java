/*
 * Builds exponent and logarithm tables for arithmetic modulo 929 from successive powers of 3, then
 * multiplies by adding logs and inverts by negating a log. The shared zero and one polynomials and
 * monomial return ResultWrapper values bound to this field, and one shared instance is created
 * when the class loads.
 */
package app.math.gf929;

import m8.ResultWrapper;

public final class GaloisField929 {
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final ResultWrapper zero;
    public final ResultWrapper one;

    public static final GaloisField929 instance = new GaloisField929();

    public GaloisField929() {
        // Initialize exp and log tables
        int x = 1;
        for (int i = 0; i < 929; i++) {
            expTable[i] = x;
            x = (x * 3) % 929;
        }
        // Index 928 is skipped because 3^928 mod 929 is 1 again, which would overwrite the log of
        // 1 with 928.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }

        // Initialize predefined polynomials
        zero = new ResultWrapper(this, new int[]{0});
        one = new ResultWrapper(this, new int[]{1});
    }

    public final ResultWrapper monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new ResultWrapper(this, coefficients);
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Example: inverse(3) reads log 1 and returns expTable[927], since 3^927 times 3 gives
        // 3^928, which is 1.
        return expTable[929 - logTable[a] - 1];
    }
    public final int multiply(int a, int b) {
        return (a == 0 || b == 0) ? 0 : expTable[(logTable[a] + logTable[b]) % 928];
    }
}
