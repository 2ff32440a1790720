/*
 * Small static helpers: a length-plus-offset sum used for builder sizing, a two-step algorithm
 * registration, and a camera state number to name lookup.
 */
package support;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class IntMath {

     public static int sumLengthWithOffset(String input, int offset) {
         // String.valueOf turns null into "null", so a null input counts as 4; ("abc", 5) gives 8.
         return String.valueOf(input).length() + offset;
     }

    public static StringBuilder addTwoAlgorithms(ConfigurableProvider provider, String firstAlgoName, String firstAlgoReference, String secondAlgoName, String secondAlgoReference) {
         provider.addAlgorithm(firstAlgoName, firstAlgoReference);
         provider.addAlgorithm(secondAlgoName, secondAlgoReference);

         // The returned builder is new and empty, unrelated to the provider.
         return new StringBuilder();
    }

    public static String cameraStateName(int cameraState) {
        switch (cameraState) {
            case 1: {
                return "UNINITIALIZED";
            }
            case 2: {
                return "INITIALIZED";
            }
            case 3: {
                return "GET_SURFACE";
            }
            case 4: {
                return "OPENING";
            }
            case 5: {
                return "OPENED";
            }
            case 6: {
                return "CLOSED";
            }
            case 7: {
                return "RELEASING";
            }
            case 8: {
                return "RELEASED";
            }
        }
        // Numbers outside 1 to 8 give the four-letter text "null", never a null reference.
        return "null";
    }
}
