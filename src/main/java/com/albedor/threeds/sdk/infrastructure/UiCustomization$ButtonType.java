/*
 * Supplies the device build fingerprint, Build.FINGERPRINT, as a parameter value, under a name
 * decoded at run time from shifted character data. getName picks between two sets of decode
 * arguments by the parity of the shared counters, and getValue wraps the fingerprint with
 * ParameterValue.of. The decoder shifts each character by offset minus charOffset, then rotates
 * the array left by shift places and may reverse it.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

public class UiCustomization$ButtonType implements Parameter {
    // Counters driving the opaque branch predicates.
    private static int state;
    private static int charOffset = 188;
    private static int seed = 1;

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decode(boolean reverse, int offset, String data, int shift, int length) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        // The lock guards the shared ShiftCipherState index, current character and shift fields
        // that the loops below use.
        synchronized (ShiftCipherState.lock) {
            char[] decoded = new char[length];
            ShiftCipherState.index = 0;
            while (true) {
                int index = ShiftCipherState.index;
                if (index >= length) {
                    break;
                }
                ShiftCipherState.current = dataChars[index];
                // Each output character is input plus offset minus charOffset in char arithmetic;
                // with offset 243 and charOffset 188 every character rises by 55, wrapping modulo
                // 65536.
                decoded[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                int position = ShiftCipherState.index;
                decoded[position] -= charOffset;
                ShiftCipherState.index = position + 1;
            }
            // Rotation moves the first shift characters to the end and the rest to the front, so
            // abcd with shift 1 becomes bcda; shift must not exceed length or arraycopy throws.
            if (shift > 0) {
                ShiftCipherState.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int tail = ShiftCipherState.shift;
                System.arraycopy(copy, 0, decoded, length - tail, tail);
                int head = ShiftCipherState.shift;
                System.arraycopy(copy, head, decoded, 0, length - head);
            }
            // Reversal fills a fresh array from the end of the decoded one.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (true) {
                    int index = ShiftCipherState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = decoded[length - index - 1];
                    index++;
                    ShiftCipherState.index = index;
                }
                decoded = reversed;
            }
            return new String(decoded);
        }
    }

    @Override
    public String getName() {
        int next = state + 7;
        seed = next % 128;
        // Counter parity selects one of two argument sets, each mixing constants with results of
        // TextUtils.getCapsMode, Process.getThreadPriority and View.resolveSizeAndState.
        String name = ((next % 2 == 0 ? 29 : 83) != 83
                ? decode(false, TextUtils.getCapsMode("", 1, 0) + 1038, "",
                3 >>> android.os.Process.getThreadPriority(0) * 124 / 98, 3 % View.resolveSizeAndState(1, 0, 1))
                : decode(false, 243 - TextUtils.getCapsMode("", 0, 0), "",
                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3, 4 - View.resolveSizeAndState(0, 0, 0)))
                .intern();
        int after = state + 75;
        seed = after % 128;
        int parity = after % 2;
        return name;
    }

    @Override
    public ParameterValue getValue() {
        int next = seed + 59;
        state = next % 128;
        if ((next % 2 != 0 ? 49 : 79) != 49) {
            // The fingerprint is returned when the advanced counter is even.
            return ParameterValue.of(Build.FINGERPRINT);
        }
        ParameterValue.of(Build.FINGERPRINT);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
