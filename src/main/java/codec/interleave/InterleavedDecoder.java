/*
 * Corrects a block of codewords in place with Reed-Solomon over the 64-element MaxiCode field.
 * Mode 0 decodes the whole block, mode 1 the even positions and mode 2 the odd positions. A failed
 * decode is reported as ChecksumException.
 */
package codec.interleave;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class InterleavedDecoder {

    public final ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    public final void decode(byte[] bytes, int offset, int dataCount, int ecCount, int mode) throws ChecksumException {
        int total = dataCount + ecCount;
        int divisor = mode == 0 ? 1 : 2;
        // For example, dataCount 10, ecCount 20 and mode 1 give total 30 and size 15, copy indexes
        // 0, 2 up to 28 into ints[0..14], and use 10 error-correction codewords.
        int size = total / divisor;
        int[] ints = new int[size];
        for (int i = 0; i < total; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                // Masking with 255 turns the signed byte into its unsigned value 0 to 255.
                ints[i / divisor] = bytes[i + offset] & 255;
            }
        }
        try {
            rsDecoder.decode(ints, ecCount / divisor);
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only positions below dataCount are written back, so error-correction bytes in the array
        // keep their uncorrected values.
        for (int i = 0; i < dataCount; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                bytes[offset + i] = (byte) ints[i / divisor];
            }
        }
    }
}
