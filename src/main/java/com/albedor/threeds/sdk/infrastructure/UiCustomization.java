package com.albedor.threeds.sdk.infrastructure;

import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;

public class UiCustomization extends ResolvedParameter {
    // Counters driving the opaque branch predicates.
    private static int state;
    private static int seed = 1;
    private static char gridSize = '\u0005';
    private static char[] table = {};

    // Decodes an obfuscated string by substituting character pairs through a square table.
    private static String decode(int length, byte offset, String data) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        String result;
        synchronized (PairCipherState.lock) {
            char[] table = UiCustomization.table;
            char gridSize = UiCustomization.gridSize;
            char[] decoded = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (dataChars[pairedLength] - offset);
            } else {
                pairedLength = length;
            }
            int index = 0;
            if (pairedLength > 1) {
                PairCipherState.index = 0;
                while (true) {
                    int pairIndex = PairCipherState.index;
                    if (pairIndex >= pairedLength) {
                        break;
                    }
                    PairCipherState.first = dataChars[pairIndex];
                    PairCipherState.second = dataChars[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - offset);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second
                                - offset);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / gridSize;
                        PairCipherState.firstColumn = PairCipherState.first % gridSize;
                        PairCipherState.secondRow = PairCipherState.second / gridSize;
                        PairCipherState.secondColumn = PairCipherState.second % gridSize;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = (PairCipherState.firstRow + gridSize - 1) % gridSize;
                            PairCipherState.secondRow = (PairCipherState.secondRow + gridSize - 1) % gridSize;
                            int firstPosition = PairCipherState.firstRow * gridSize + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * gridSize + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            decoded[position] = table[firstPosition];
                            decoded[position + 1] = table[secondPosition];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + gridSize - 1) % gridSize;
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + gridSize - 1) % gridSize;
                            int firstPosition = PairCipherState.firstRow * gridSize + PairCipherState.firstColumn;
                            int secondPosition = PairCipherState.secondRow * gridSize + PairCipherState.secondColumn;
                            int position = PairCipherState.index;
                            decoded[position] = table[firstPosition];
                            decoded[position + 1] = table[secondPosition];
                        } else {
                            int firstPosition = PairCipherState.firstRow * gridSize + PairCipherState.secondColumn;
                            int secondPosition = PairCipherState.secondRow * gridSize + PairCipherState.firstColumn;
                            int position = PairCipherState.index;
                            decoded[position] = table[firstPosition];
                            decoded[position + 1] = table[secondPosition];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            for (; index < length; index++) {
                decoded[index] ^= 0x359a;
            }
            result = new String(decoded);
        }
        return result;
    }

    public UiCustomization(ResolverContext context) {
        super(context);
    }

    @Override
    public String getName() {
        int next = state + 99;
        seed = next % 128;
        int length;
        int offset;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            float complexToFloat = TypedValue.complexToFloat(0);
            length = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            offset = 80 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        } else {
            float complexToFloat = TypedValue.complexToFloat(1);
            length = 3 / (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            offset = 84 >>> (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        }
        String name = decode(length, (byte) offset, "").intern();
        int after = seed + 7;
        state = after % 128;
        if ((after % 2 != 0 ? 72 : 2) == 2) {
            return name;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public ParameterValue getValue() {
        int next = state + 15;
        seed = next % 128;
        int parity = next % 2;
        ParameterSource source = getSource();
        ParameterValue value = ParameterReader.INSTANCE.read(decode(25 - View.resolveSizeAndState(0, 0, 0),
                (byte) (109 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                ""),
                source);
        int after = seed + 113;
        state = after % 128;
        int afterParity = after % 2;
        return value;
    }
}
