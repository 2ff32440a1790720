package codec.interleave;

import be.d_2;

public final class InterleavedDecoder {

    public final je.c_2 rsDecoder = new je.c_2(je.a_2.o);

    public final void decode(byte[] bytes, int offset, int dataCount, int ecCount, int mode) throws d_2 {
        int total = dataCount + ecCount;
        // Mode 0 decodes every byte. Mode 1 takes even positions and mode 2 odd ones, each into an
        // array of half size.
        int divisor = mode == 0 ? 1 : 2;
        int size = total / divisor;
        int[] ints = new int[size];
        for (int i = 0; i < total; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                ints[i / divisor] = bytes[i + offset] & 255;
            }
        }
        try {
            // In interleaved modes the error-correction count is split between the two halves.
            rsDecoder.a(ints, ecCount / divisor);
        } catch (je.d_2 e) {
            throw d_2.a();
        }
        // Only the data positions are written back; the error-correction bytes stay as they were.
        for (int i = 0; i < dataCount; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                bytes[offset + i] = (byte) ints[i / divisor];
            }
        }
    }
}
