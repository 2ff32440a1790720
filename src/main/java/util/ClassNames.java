package util;

import java.security.spec.AlgorithmParameterSpec;

/**
 * Appends class names of algorithm parameter specs.
 */
public final class ClassNames {

    /**
     * The whole builder content is returned, not just the class name, and the caller's builder is
     * left holding the appended name.
     */
    public static String appendClassName(AlgorithmParameterSpec spec, StringBuilder sb) {
        sb.append(spec.getClass().getName());
        return sb.toString();
    }
}
